/*
 * Applies a ZPItemStyle to an ImageComponent: the shared base style, then corner radius,
 * placeholder tint, zoom, font, text color, the item's actions and a scale type. A corner radius
 * of zero or less is passed as null. Font and text color are applied only for values the providers
 * resolve.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util

import android.widget.ImageView
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItem
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItemStyle
import com.zoho.desk.platform.sdk.v2.ui.component.imageView.ImageComponent

class ImageStyleBinder(
    private val imageComponent: ImageComponent,
    private val componentListener: ComponentListener,
    private val dataColor: Int?,
    private val item: ZPItem
) : (ZPItemStyle) -> Unit {

    override fun invoke(style: ZPItemStyle) {
        StyleBinder.bindStyle(imageComponent, componentListener, style, dataColor)
        // Set image corner radius
        imageComponent.setRadius(style.cornerRadius?.all?.value?.takeIf { it > 0 })
        // Set placeholder tint color
        imageComponent.setPlaceHolderTintColor(
            componentListener.appDataProvider.themeManager.resolveColor(
                colorId = style.tintColorId,
                dataColor = dataColor
            )
        )
        // Enable zoom as set in the scroll style
        imageComponent.setZoomable(style.scrollStyle.isZoomEnabled)
        // Retaining size on zoom follows the same zoom flag, so both are on or both are off.
        imageComponent.setRetainSizeOnZoom(style.scrollStyle.isZoomEnabled)
        // Bind text style
        componentListener.appDataProvider.textStyleProvider.resolve(style.textStyle)?.let {
            // Each font attribute is set only when the resolved text style supplies it. A missing
            // attribute leaves the component's current value in place.
            it.typeface?.let { typeFace ->
                imageComponent.setTypeFace(typeFace)
            }
            it.fontWeight?.let { weight ->
                imageComponent.setFontWeight(weight)
            }
            it.fontSize?.let { textSize ->
                imageComponent.setFontSize(textSize.toFloat())
            }
        }
        // Set text color
        componentListener.appDataProvider.themeManager.resolveColor(
            colorId = style.textStyle.textColorId,
            dataColor = dataColor
        )?.let {
            imageComponent.setFontColor(it)
        }
        StyleBinder.bindActions(imageComponent, item.actionsList)
        // cover and crop both map to CENTER_CROP and inside maps to CENTER_INSIDE; any other
        // content type falls back to FIT_CENTER.
        val scaleType = when (style.imageStyle.contentType) {
            ZPlatformUIProto.ZPImageStyle.ZPImageContentType.cover -> ImageView.ScaleType.CENTER_CROP
            ZPlatformUIProto.ZPImageStyle.ZPImageContentType.crop -> ImageView.ScaleType.CENTER_CROP
            ZPlatformUIProto.ZPImageStyle.ZPImageContentType.inside -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.FIT_CENTER
        }
        imageComponent.setScaleType(scaleType)
        // The scale type is set on the component and also, when present, on its inner ImageView.
        imageComponent.imageView?.scaleType = scaleType
    }
}
