/*
 * Applies a ZPItemStyle to a TextView in a fixed order: text style first, then the shared base
 * style, then the item's actions, and finally visibility from the data model. Every step uses the
 * data model's color.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util

import android.widget.TextView
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItem
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItemStyle
import com.zoho.desk.platform.sdk.data.ViewBoundDataItem

class TextStyleBinder(
    private val textView: TextView,
    private val item: ZPItem,
    private val dataModel: ViewBoundDataItem,
    private val componentListener: ComponentListener
) : (ZPItemStyle) -> Unit {

    override fun invoke(style: ZPItemStyle) {
        StyleBinder.bindTextStyle(textView, componentListener, style.textStyle, dataModel.dataColor)
        StyleBinder.bindStyle(textView, componentListener, style, dataModel.dataColor, false)
        StyleBinder.bindActions(textView, item.actionsList)
        StyleBinder.bindVisibility(textView, dataModel.isVisible)
    }

}
