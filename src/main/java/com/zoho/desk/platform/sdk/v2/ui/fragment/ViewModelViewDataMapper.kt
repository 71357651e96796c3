/*
 * Maps a UI proto item to a view-bound data item that carries the item key and runs in the child
 * screen view model's scope.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import androidx.lifecycle.viewModelScope
import com.zoho.desk.platform.binder.core.data.ZPDataItem
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.data.ViewBoundDataItem
import com.zoho.desk.platform.sdk.v2.ui.viewmodel.ChildScreenViewModel

internal class ViewModelViewDataMapper(private val screenModel: ChildScreenViewModel) :
    (ZPlatformUIProto.ZPItem) -> ZPDataItem {
    override fun invoke(v: ZPlatformUIProto.ZPItem): ZPDataItem {
        val dataItem = ViewBoundDataItem(v.key, screenModel.viewModelScope)
        // An item whose style is hidden starts with isVisible false; any other item starts
        // visible.
        dataItem.isVisible = v.style.isHide.not()
        return dataItem
    }
}
