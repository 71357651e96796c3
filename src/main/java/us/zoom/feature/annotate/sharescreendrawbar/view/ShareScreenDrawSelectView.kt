/*
 * Draw bar item view that shows a tinted icon above a text label, with its children inflated
 * straight into itself. The resource-id overloads load the drawable or string and hand it to the
 * Drawable and String setters, so every icon passes through IconTinter before display. The label
 * setter also fills the accessibility description.
 */
package us.zoom.feature.annotate.sharescreendrawbar.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import us.zoom.proguard.IconTinter
import us.zoom.proguard.ShapeDrawables
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmLayoutShareScreenFuncBarItemBinding

class ShareScreenDrawSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShareScreenFuncBaseView(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views to this view as their parent.
     */
    private val binding = ZmLayoutShareScreenFuncBarItemBinding.inflate(LayoutInflater.from(context), this)

    private fun setIconDrawable(baseDrawable: Drawable?) {
        val iconTinted = IconTinter.tint(context, baseDrawable)
        binding.ivIcon.setImageDrawable(iconTinted)
    }

    fun setBaseDrawable(@DrawableRes drawResId: Int){
        setBaseDrawable(loadDrawable(context, drawResId))
    }

    fun setBottomText(text: String) {
        binding.tvBottomName.text = text
        // Empty text keeps whatever content description was set earlier.
        if (text.isEmpty()) {
            return
        }
        contentDescription = context.resources.getString(R.string.zm_anno_button_99142, text)
    }

    fun setBaseDrawable(baseDrawable: Drawable?) {
        setIconDrawable(baseDrawable)
    }

    private fun loadDrawable(context: Context, @DrawableRes drawResId: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawResId)
    }

    fun setBottomText(@StringRes resid :Int){
        setBottomText(context.getString(resid))
    }

    fun setShowColor(showColor: Int){
        context?:return
        // Zero means no color: the background is cleared instead of drawing a solid shape.
        binding.ivIcon.background = if(showColor==0) null else ShapeDrawables.solid(context,showColor)
    }
}
