/*
 * Maps a UI proto item to a view-bound data item that carries the item key and runs in the screen
 * model's view model scope.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import androidx.lifecycle.viewModelScope
import com.zoho.desk.platform.binder.core.data.ZPDataItem
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.data.ViewBoundDataItem
import com.zoho.desk.platform.sdk.v2.ui.viewmodel.ScreenModel

internal class ViewDataMapper(
    private val screenModel: ScreenModel
) : (ZPlatformUIProto.ZPItem) -> ZPDataItem {
    override fun invoke(v: ZPlatformUIProto.ZPItem): ZPDataItem {
        val item = ViewBoundDataItem(
            v.key, screenModel.viewModelScope
        )
        // A hidden style gives isVisible false and any other style gives true, so a hidden item
        // starts out invisible.
        item.isVisible = v.style.isHide.not()
        return item
    }
}
