/*
 * Style callback for an icon ImageView. It applies the base style, tints the icon with the
 * resolved tint color and sets visibility from the data model. It binds the item's actions only
 * when the style names a non-empty background color.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItem
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItemStyle
import com.zoho.desk.platform.sdk.data.ViewBoundDataItem
import com.zoho.desk.platform.sdk.ui.util.nonEmptyOrNull

class ImageTintBinder(
    private val imageView: ImageView,
    private val item: ZPItem,
    private val dataModel: ViewBoundDataItem,
    private val componentListener: ComponentListener
) : (ZPItemStyle) -> Unit {

    override fun invoke(style: ZPItemStyle) {
        StyleBinder.bindStyle(imageView, componentListener, style, dataModel.dataColor, false)
        // Set icon tint color
        componentListener.appDataProvider.themeManager.resolveColor(style.tintColorId, dataModel.dataColor)?.toInt()?.let {
            // The color is applied both as an SRC_IN filter and as a tint list. When no color
            // resolves, only the filter is cleared.
            imageView.setColorFilter(it, PorterDuff.Mode.SRC_IN)
            imageView.imageTintList = ColorStateList.valueOf(it)
        } ?: imageView.clearColorFilter()
        StyleBinder.bindVisibility(imageView, dataModel.isVisible)
        if (style.bgColorId?.nonEmptyOrNull() != null) {
            StyleBinder.bindActions(imageView, item.actionsList)
        }
    }

}
