/*
 * An image view that paints one solid color fill, taken from the theme's subtle neutral fill
 * color, and keeps it in place by ignoring drawable and resource image setters.
 */
package us.zoom.prism.skeleton

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.proguard.ThemeColorProvider
import us.zoom.videomeetings.R

public class ZMPrismSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZMPrismImageView(context, attrs, defStyleAttr) {

    private val fillDrawable: ColorDrawable = ColorDrawable(
        ThemeColorProvider.getInstance().getColor(context, R.color.fill_fill_subtle_neutral)
    )

    init {
        // Calls super because the override below discards every drawable, so setImageDrawable on
        // this class would install nothing.
        super.setImageDrawable(fillDrawable)
    }

    public fun setSkeletonColor(@ColorInt color: Int) {
        // Changes the color of the drawable that is already installed, so it does not need to be
        // set again.
        fillDrawable.color = color
    }

    // The skeleton always shows its own fill drawable, so external images are ignored.
    public override fun setImageDrawable(drawable: Drawable?) = Unit

    public override fun setImageResource(resId: Int) = Unit

}
