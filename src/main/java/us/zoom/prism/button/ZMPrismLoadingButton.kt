/*
 * Lets a button swap its content for an animated loading icon and later restore it. The overriding
 * setters record every text colour, icon, icon setting and content description the caller sets,
 * but pass them on to the base button only while not loading. setLoading(true) shows the loader
 * through super calls, and setLoading(false) reapplies the recorded values. While loading,
 * onMeasure widens the button by the space a start or end icon took.
 */
package us.zoom.prism.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import us.zoom.proguard.ColorBrightnessUtils
import us.zoom.proguard.ThemeColorProvider
import us.zoom.videomeetings.R

/**
 * A button designed to show a loader instead of the current content.
 */
open class ZMPrismLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismButtonStyle,
) : ZMPrismButton(context, attrs, defStyleAttr) {

    /**
     * Extra width in pixels that onMeasure adds while loading; zero means no adjustment.
     */
    private var loadingPadding = 0
    private var isLoading: Boolean = false
    /**
     * Picked once during construction from the current colours; only updateLoadingIcon replaces it
     * later.
     */
    private var loadingIcon = createLoadingIcon(isDarkBackground())

    /**
     * These fields hold the caller's latest values, which can differ from what is shown while
     * loading.
     */
    private var textColors: ColorStateList
    private var icon: Drawable?
    private var iconSize: Int
    private var iconGravity: Int
    private var iconTint: ColorStateList?
    private var iconDecoration: Drawable?
    private var contentDescription: CharSequence?

    init {
        // Seeded from the base button's state so a later restore has values even if no setter was
        // called.
        textColors = getTextColors()
        icon = getIcon()
        iconSize = getIconSize()
        iconGravity = getIconGravity()
        iconTint = getIconTint()
        iconDecoration = getIconDecoration()
        contentDescription = getContentDescription()
    }

    override fun setTextColor(color: Int) {
        textColors = ColorStateList.valueOf(color)
        if (!isLoading) {
            super.setTextColor(color)
        }
    }

    override fun setTextColor(colors: ColorStateList) {
        textColors = colors
        if (!isLoading) {
            super.setTextColor(colors)
        }
    }

    /**
     * The flag only selects which of the two animated drawables to load; the result may be null.
     */
    private fun createLoadingIcon(useDarkIcon: Boolean): Drawable? {
        return if (useDarkIcon) {
            ThemeColorProvider.getInstance()
                .getDrawable(context, R.drawable.zm_prism_loading_icon_animated)
        } else {
            ThemeColorProvider.getInstance()
                .getDrawable(context, R.drawable.zm_prism_loading_icon_dark_animated)
        }
    }

    /**
     * Stops the loader's animation first, then writes through super so the overriding setters
     * don't record the values again.
     */
    private fun restoreState() {
        (getIcon() as? Animatable)?.stop()

        super.setTextColor(textColors)
        super.setIcon(icon)
        super.setIconSize(iconSize)
        super.setIconGravity(iconGravity)
        super.setIconTint(iconTint)
        super.setIconDecoration(iconDecoration)
        super.setContentDescription(contentDescription)
    }

    private fun isDarkBackground(): Boolean {
        // Icon decoration tint is only consulted for an icon-only button, meaning empty or null
        // text.
        val iconDecorationTint = if (text == null || text.isEmpty()) {
            getIconDecorationTint()
        } else {
            null
        }
        var decorationColor = iconDecorationTint?.defaultColor ?: 0

        // A colour of 0 counts as "not found", so a null tint or a fully transparent tint falls
        // back to the background fill colour.
        if (decorationColor == 0) {
            decorationColor = getBackgroundDrawable().fillColor?.defaultColor ?: 0
        }
        if (decorationColor != 0) {
            return !ColorBrightnessUtils.isLightColor(decorationColor)
        }
        // With neither colour known, the background is treated as dark.
        return true
    }

    private fun showLoadingState() {
        // If no loading icon could be loaded, nothing changes, but isLoading is still set by
        // setLoading.
        loadingIcon?.let {
            // Transparent rather than cleared text keeps the label's measured space while hiding
            // it.
            super.setTextColor(Color.TRANSPARENT)
            super.setIcon(it)
            super.setIconSize(
                context.resources.getDimensionPixelSize(R.dimen.zm_prism_loading_button_icon_size),
            )
            super.setIconGravity(ZMPrismButton.ICON_GRAVITY_CENTER)
            super.setIconTint(null)
            super.setIconDecoration(null)
            super.setContentDescription(context.getString(R.string.zm_prism_acc_loading))

            (it as? Animatable)?.start()
        }
    }

    fun updateLoadingIcon(useDarkIcon: Boolean) {
        loadingIcon = createLoadingIcon(useDarkIcon)
        // While not loading, the new icon is only stored and appears at the next setLoading(true).
        if (isLoading && loadingIcon != null) {
            super.setIcon(loadingIcon)
            (loadingIcon as? Animatable)?.start()
        }
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a measured width of 100 with a 24 px icon and 8 px icon padding becomes
        // 132, unless minimumWidth is larger.
        if (loadingPadding != 0) {
            val width = measuredWidth + loadingPadding
            val minW = minimumWidth
            setMeasuredDimension(
                if (width < minW) minW else width,
                measuredHeight,
            )
        }
    }

    /**
     * Like the setters below, this records the value and defers showing it until loading ends.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        this.contentDescription = contentDescription
        if (!isLoading) {
            super.setContentDescription(contentDescription)
        }
    }

    override fun setIcon(icon: Drawable?) {
        this.icon = icon
        if (!isLoading) {
            super.setIcon(icon)
        }
    }

    override fun setIconDecoration(iconDecoration: Drawable?) {
        this.iconDecoration = iconDecoration
        if (!isLoading) {
            super.setIconDecoration(iconDecoration)
        }
    }

    override fun setIconGravity(iconGravity: Int) {
        this.iconGravity = iconGravity
        if (!isLoading) {
            super.setIconGravity(iconGravity)
        }
    }

    override fun setIconSize(iconSize: Int) {
        this.iconSize = iconSize
        if (!isLoading) {
            super.setIconSize(iconSize)
        }
    }

    override fun setIconTint(iconTint: ColorStateList?) {
        this.iconTint = iconTint
        if (!isLoading) {
            super.setIconTint(iconTint)
        }
    }

    fun setLoading(value: Boolean) {
        // Repeated calls with the same value do nothing, so state is never saved or restored
        // twice.
        if (isLoading != value) {
            isLoading = value
            if (isLoading) {
                // Measured before showLoadingState replaces the icon; an icon with centre gravity
                // adds no padding.
                val displayIcon = getDisplayIcon()
                if ((isIconStart() || isIconEnd()) && displayIcon != null) {
                    loadingPadding = displayIcon.bounds.width() + getIconPadding()
                }
                showLoadingState()
            } else {
                loadingPadding = 0
                restoreState()
            }
        }
    }
}
