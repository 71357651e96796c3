/*
 * Style callback for container groups. It applies the shared base style, a shadow sized from the
 * item's size attribute, the item's actions and the data model's visibility, then forwards the
 * same style to onStyle.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util

import android.view.ViewGroup
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItem
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItemStyle
import com.zoho.desk.platform.sdk.data.ViewBoundDataItem

class ContainerStyleBinder(
    private val group: ViewGroup,
    private val item: ZPItem,
    private val dataModel: ViewBoundDataItem,
    private val componentListener: ComponentListener,
    private val onStyle: (ZPItemStyle) -> Unit
) : (ZPItemStyle) -> Unit {

    override fun invoke(style: ZPItemStyle) {
        StyleBinder.bindStyle(group, componentListener, style, dataModel.dataColor)
        StyleBinder.bindShadow(group, style.shadowStyle, item.itemSizeAttribute)
        StyleBinder.bindActions(group, item.actionsList)
        StyleBinder.bindVisibility(group, dataModel.isVisible)
        // This runs last, so anything onStyle sets wins over the steps above.
        onStyle(style)
    }

}
