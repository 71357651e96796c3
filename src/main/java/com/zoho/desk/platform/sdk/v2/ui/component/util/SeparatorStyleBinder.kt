/*
 * Styles a separator view. A dot separator gets its own rounded background, while every other type
 * uses the shared base style. The data model's visibility then applies to both the view and its
 * LinearLayout container.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItem
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItemStyle
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItemStyle.ZPSeparatorType
import com.zoho.desk.platform.sdk.data.ViewBoundDataItem
import com.zoho.desk.platform.sdk.ui.util.dpToPixels

class SeparatorStyleBinder(
    private val view: View,
    private val container: LinearLayout,
    private val item: ZPItem,
    private val dataModel: ViewBoundDataItem,
    private val componentListener: ComponentListener,
) : (ZPItemStyle) -> Unit {

    override fun invoke(style: ZPItemStyle) {
        val dataColor = dataModel.dataColor
        when (style.separatorType) {
            ZPSeparatorType.dot -> {
                val cornerDrawable = GradientDrawable()

                componentListener.appDataProvider.themeManager.resolveColor(style.bgColorId, dataColor)?.let {
                    cornerDrawable.setColor(it)
                }

                // The radius is the larger of height and width, converted from dp to pixels, so it
                // is at least half of either side and a view of that size rounds fully. For
                // example, 6 by 4 dp gives a 6 dp radius.
                cornerDrawable.cornerRadius =
                    maxOf(item.itemSizeAttribute.height.value, item.itemSizeAttribute.width.value).dpToPixels(view.context)

                view.background = cornerDrawable
            }
            else -> StyleBinder.bindStyle(view, componentListener, style, dataColor, false)
        }

        StyleBinder.bindVisibility(view, dataModel.isVisible)
        StyleBinder.bindVisibility(container, dataModel.isVisible)
    }
}
