/*
 * A function bar item view that shows an icon above a bottom label, is configured from XML
 * attributes, and reports itself to accessibility as a button. The init block reads the styled
 * attributes once and applies padding, text, icon and background through the same setters that
 * callers use later. When forceMarginZero is set, measuring zeroes the icon's top margin and the
 * label's bottom margin before each child is measured.
 */
package us.zoom.component.businessline.meeting.feature.sharescreen.view.item

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import us.zoom.feature.annotate.sharescreendrawbar.view.ShareScreenFuncBaseView
import us.zoom.ktx.getString
import us.zoom.proguard.ShareScreenBgDrawables
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmLayoutShareScreenFuncBarItemBinding

class ShareScreenFuncBgView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ShareScreenFuncBaseView(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views under this view; the first access happens
     * in init through the setters.
     */
    private val binding: ZmLayoutShareScreenFuncBarItemBinding by lazy {
        ZmLayoutShareScreenFuncBarItemBinding.inflate(LayoutInflater.from(context), this)
    }

    private var bgColor: Int = 0

    @Suppress("PrivatePropertyName")
    private var forceMarginZero: Boolean = false

    init {
        // -1 means no icon, and setIconDrawable then clears the image.
        var iconRes = -1
        var iconPadding = 0
        var bottomTxt = ""
        if (attrs != null) {
            // Defaults when an attribute is absent are no icon, color 0, empty text, zero padding
            // and no margin forcing.
            val t = context.obtainStyledAttributes(attrs, R.styleable.ShareScreenFuncBgView, 0, 0)
            iconRes = t.getResourceId(R.styleable.ShareScreenFuncBgView_fbvDrawable, -1)
            bgColor = t.getColor(R.styleable.ShareScreenFuncBgView_fbvBgColor, 0)
            bottomTxt = t.getText(R.styleable.ShareScreenFuncBgView_fbvText)?.toString() ?: ""
            iconPadding =
                t.getDimensionPixelSize(R.styleable.ShareScreenFuncBgView_fbvDrawablePadding, 0)
            forceMarginZero =
                t.getBoolean(R.styleable.ShareScreenFuncBgView_fbvForceMarginZero, false)
            // The typed array is released once every attribute has been read.
            t.recycle()
        }
        setIconPadding(iconPadding)
        setBottomText(bottomTxt)
        setIconDrawable(context, iconRes)
        setBgColor(bgColor)
    }

    override fun getAccessibilityClassName(): CharSequence = android.widget.Button::class.java.name

    fun setBottomText(txt: String) {
        binding.tvBottomName.text = txt
        // Empty text leaves any earlier content description unchanged, so clearing the label keeps
        // the old accessibility text.
        if (txt.isNotEmpty()) {
            contentDescription = context.resources.getString(R.string.zm_accessibility_button_99142, txt)
        }
    }

    fun setBottomText(txtRes: Int) {
        setBottomText(getString(txtRes))
    }

    private fun setIconDrawable(context: Context, res: Int) {
        // A null drawable removes any icon set earlier.
        binding.ivIcon.setImageDrawable(if (res != -1) AppCompatResources.getDrawable(context, res) else null)
    }

    private fun updateBackground(isNormal: Boolean) {
        // Only a nonzero color in the normal state is painted; every other case gives a
        // transparent background.
        if (isNormal && bgColor != 0) {
            setBackgroundColor(bgColor)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun setIconPadding(padding: Int) {
        binding.ivIcon.setPadding(padding, padding, padding, padding)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = childCount
        for (index in 0 until count) {
            val child = getChildAt(index)
            // The margins are written into the child's own layout params, so the zeroing stays in
            // place after this pass.
            if (forceMarginZero) {
                val layoutParams = child.layoutParams
                when (child) {
                    binding.ivIcon -> {
                        if (layoutParams is MarginLayoutParams) {
                            layoutParams.topMargin = 0
                        }
                    }

                    binding.tvBottomName -> {
                        if (layoutParams is MarginLayoutParams) {
                            layoutParams.bottomMargin = 0
                        }
                    }
                }
            }
            // Each child is measured with its margins before the base class measurement runs.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setBgColor(color: Int) {
        // Replaces the whole background drawable, so a later call overrides the color applied in
        // init.
        background = ShareScreenBgDrawables.createBackground(context, color)
    }

    fun setBgRes(colorRes: Int) {
        setBgColor(context.getColor(colorRes))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled items are drawn at half opacity, and enabling restores full opacity.
        alpha = if (enabled) 1f else 0.5f
    }
}
