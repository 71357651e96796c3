/*
 * Resolves named UI colors against the theme held by ZInternalUtil and can derive a more
 * transparent version of any of them. Each lookup reads ZInternalUtil.currentThemeBuilder at call
 * time, so this object caches no colors, and getColorWithAlpha builds on getColor.
 */
package com.zoho.gc.gc_base

import android.graphics.Color
import kotlin.math.roundToInt

object ZDThemeUtil {
    /**
     * gets color values based on current theme type and accent color
     * @param colorName ZDColorEnum
     * @return color value as an int
     */
    @JvmStatic
    fun getColor(colorName: ZDColorEnum?): Int {
        val currentTheme: ZDTheme = ZInternalUtil.currentThemeBuilder
        return when (colorName) {
            ZDColorEnum.COLOR_ACCENT -> currentTheme.getColorAccent()
            ZDColorEnum.TEXT_COLOR_PRIMARY -> currentTheme.getTextColorPrimary()
            ZDColorEnum.COLOR_ON_PRIMARY -> currentTheme.getColorOnPrimary()
            ZDColorEnum.LEFT_BUBBLE_COLOR -> currentTheme.getLeftBubbleColor()
            ZDColorEnum.COLOR_PRIMARY -> currentTheme.getColorPrimary()
            ZDColorEnum.COLOR_PRIMARY_DARK -> currentTheme.getColorPrimaryDark()
            ZDColorEnum.WINDOW_BACKGROUND -> currentTheme.getWindowBackground()
            ZDColorEnum.TEXT_COLOR_SECONDARY -> currentTheme.getTextColorSecondary()
            ZDColorEnum.ICON_TINT -> currentTheme.getIconTint()
            ZDColorEnum.DIVIDER -> currentTheme.getDivider()
            ZDColorEnum.LIST_SELECTOR -> currentTheme.getListSelector()
            ZDColorEnum.HINT -> currentTheme.getHint()
            ZDColorEnum.ERROR_COLOR -> currentTheme.getErrorColor()
            ZDColorEnum.FORM_FIELD_BORDER -> currentTheme.getFormFieldBorder()
            ZDColorEnum.CONTAINER_COLOR -> currentTheme.getContainerColor()
            ZDColorEnum.TERTIARY_BACKGROUND -> currentTheme.getTertiaryBackground()
            ZDColorEnum.NAV_BAR_TEXT_COLOR -> currentTheme.getNavBarTextColor()
            else -> {
                // Reached only for a null colorName, because every enum value has its own branch;
                // the result is fully transparent black.
                Color.parseColor("#00000000")
            }
        }
    }

    /**
     * Scales the color's existing alpha by the factor instead of replacing it, and leaves red,
     * green and blue unchanged.
     */
    @JvmStatic
    fun getColorWithAlpha(colorName: ZDColorEnum?, alpha: Float): Int {
        // For an opaque color (alpha 255) with alpha 0.5, 255 × 0.5 = 127.5 rounds to 128; a color
        // already at alpha 100 with 0.5 gives 50.
        val originalColor: Int = getColor(colorName);
        // Extract RGB components from the original color
        val red: Int = Color.red(originalColor);
        val green: Int = Color.green(originalColor);
        val blue: Int = Color.blue(originalColor);

        // Calculate alpha value from percentage (0-1 range)
        val newAlpha: Int = (Color.alpha(originalColor) * alpha).roundToInt()

        // Create a new color with updated alpha
        return Color.argb(newAlpha, red, green, blue)
    }
    /**
     * Keys accepted by getColor, each mapped to one getter on the current theme.
     */
    enum class ZDColorEnum {
        COLOR_ACCENT,
        TEXT_COLOR_PRIMARY,
        COLOR_ON_PRIMARY,
        LEFT_BUBBLE_COLOR,
        COLOR_PRIMARY,
        COLOR_PRIMARY_DARK,
        WINDOW_BACKGROUND,
        TEXT_COLOR_SECONDARY,
        ICON_TINT,
        DIVIDER,
        LIST_SELECTOR,
        HINT,
        ERROR_COLOR,
        FORM_FIELD_BORDER,
        CONTAINER_COLOR,
        TERTIARY_BACKGROUND,
        NAV_BAR_TEXT_COLOR
    }
}
