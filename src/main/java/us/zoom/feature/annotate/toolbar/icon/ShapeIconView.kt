/*
 * Toolbar icon view whose whole look is its background drawable, since it draws no content of its
 * own. XML attributes choose the oval flag and either a solid color or a base drawable with a
 * tint. The drawable setters all route through applyBackgroundTint, which passes the drawable,
 * tint, oval flag and a change-base flag to ShapeDrawables. The oval flag is read each time a
 * background is built, so it takes effect only on the next setter call. It is carried across
 * configuration changes in the saved-state bundle.
 */
package us.zoom.feature.annotate.toolbar.icon

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import us.zoom.proguard.ShapeDrawables
import us.zoom.videomeetings.R

class ShapeIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs) {

    /**
     * Only init and state restore assign this. Restoring it does not rebuild a background that is
     * already set.
     */
    private var isOval = false

    companion object {

        private const val saveIsOvalKey = "SAVE_IS_OVAL"
    }

    init {
        var iconIsOval = false
        var iconShowColor = 0
        // -1 marks a missing drawable attribute, and 0 marks an unset color.
        var iconBaseDrawableRes = -1
        var iconDefaultBgTint = 0
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.ShapeIconView,
                0,
                0
            ).apply {

                iconIsOval = getBoolean(R.styleable.ShapeIconView_iconIsOval, false)
                iconBaseDrawableRes = getResourceId(R.styleable.ShapeIconView_iconBaseDrawable, -1)
                iconShowColor = getColor(R.styleable.ShapeIconView_iconShowColor, 0)
                iconDefaultBgTint = getColor(R.styleable.ShapeIconView_iconDefaultBgTint, 0)
                recycle()
            }
        }
        isOval = iconIsOval
        // A nonzero show color wins over a base drawable. With neither attribute set, no
        // background is applied here.
        if (iconShowColor != 0) {
            setShowColor(iconShowColor)
        } else if (iconBaseDrawableRes != -1) {
            setBaseDrawableResWithTint(iconBaseDrawableRes, iconDefaultBgTint)
        }
    }

    /**
     * Sets the background built from the base drawable and defaultBgTint.
     */
    fun setBaseDrawableWithTint(
        baseDrawable: Drawable?,
        defaultBgTint: Int,
    ) {
        setTintedBaseDrawable(baseDrawable, defaultBgTint)
    }

    /**
     * Sets the background built from the base drawable resource and color.
     */
    @JvmOverloads
    fun setBaseDrawableResWithTint(
        @DrawableRes drawResId: Int,
        color: Int = 0,
    ) {
        context ?: return
        // Passes changeBase true, whereas the WithDefault setters below pass false with a zero
        // tint.
        applyBackgroundTint(loadDrawable(context, drawResId), color, true)
    }

    private fun applyBackgroundTint(
        baseDrawable: Drawable?,
        defaultBgTint: Int,
        changeBase: Boolean,
    ) {
        context ?: return
        background = ShapeDrawables.tinted(context, baseDrawable, defaultBgTint, isOval, changeBase)
    }

    private fun loadDrawable(context: Context, @DrawableRes drawResId: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawResId)
    }

    /**
     * Sets the background built from the base drawable and defaultBgTint.
     */
    @JvmOverloads
    fun setTintedBaseDrawable(
        baseDrawable: Drawable?,
        defaultBgTint: Int,
        changeBase: Boolean = true,
    ) {
        applyBackgroundTint(baseDrawable, defaultBgTint, changeBase)
    }

    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The parent state is nested under its own key so the oval flag can travel alongside it.
        bundle.putParcelable("super_data", super.onSaveInstanceState())
        bundle.putBoolean(saveIsOvalKey, isOval)
        return bundle
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the Bundle built by onSaveInstanceState; any other Parcelable type makes this
        // cast throw.
        val bundle = state as Bundle
        val superState = bundle.getParcelable<Parcelable?>("super_data")
        isOval = bundle.getBoolean(saveIsOvalKey)
        super.onRestoreInstanceState(superState)
    }


    @Suppress("unused")
    fun setBaseDrawableResId(@DrawableRes drawResId: Int) {
        setBaseDrawableResWithTint(drawResId)
    }

    //set shape icon with normal style
    fun setBaseDrawableWithDefault(normalDrawable: Drawable?) {
        // A zero tint and changeBase false are handed to ShapeDrawables for the plain style.
        applyBackgroundTint(normalDrawable, 0, false)
    }

    //set shape icon with normal style
    fun setBaseDrawableWithDefaultResId(@DrawableRes drawResId: Int) {
        context ?: return
        applyBackgroundTint(loadDrawable(context, drawResId), 0, false)
    }

    fun setShowColor(showColor: Int) {
        context ?: return
        // Zero clears the background. Any other color replaces the current drawable with a solid
        // shape of that color, using the current oval flag only indirectly through no path here.
        background =
            if (showColor == 0) null else ShapeDrawables.solid(context, showColor)
    }
}
