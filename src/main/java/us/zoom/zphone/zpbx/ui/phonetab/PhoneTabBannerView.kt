/*
 * Renders one banner from a PhoneTabBannerBean. bindBean fills the text views and hides each
 * optional view whose value is missing. It then caps the scrolling content at 100dp and rebuilds
 * the action row from the bean's text and image actions. isCheckboxChecked reports the checkbox
 * only while it is visible. Because bindBean unchecks the checkbox on every bind, a caller must
 * read it before binding the next bean.
 */
package us.zoom.zphone.zpbx.ui.phonetab

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import kotlin.math.min
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.PhoneTabBannerBean
import us.zoom.proguard.PhoneTabBannerImageAction
import us.zoom.proguard.PhoneTabBannerTextAction
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPhoneTabBannerBinding

class PhoneTabBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "PhoneTabBannerView"
    }

    /**
     * Inflated with attachToParent true, so the banner layout becomes this FrameLayout's child
     * during construction, before bindBean can run.
     */
    private val binding: ZmPhoneTabBannerBinding =
        ZmPhoneTabBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun isCheckboxChecked(): Boolean {
        // A hidden checkbox counts as unchecked, even if its checked state is still true.
        return binding.checkbox.visibility == View.VISIBLE && binding.checkbox.isChecked
    }

    @Suppress("CyclomaticComplexMethod")
    fun bindBean(bean: PhoneTabBannerBean) {
        binding.content.apply {
            text = bean.content
            requestLayout()
            // Lets the text scroll inside the height capped further down, instead of being
            // clipped.
            movementMethod = ScrollingMovementMethod()
        }
        binding.title.apply {
            visibility = if (bean.title == null) View.GONE else View.VISIBLE
            text = bean.title ?: ""
        }
        binding.subContent.apply {
            visibility = if (bean.subContent == null) View.GONE else View.VISIBLE
            text = bean.subContent ?: ""
        }
        binding.checkbox.apply {
            // Resetting on every bind keeps a previous bean's choice from carrying over to the
            // next banner.
            isChecked = false
            // Hidden on both null and empty text, unlike title, subContent and pageCount, which
            // hide only on null. An empty title therefore stays visible with no text.
            visibility = if (bean.checkboxText.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = bean.checkboxText ?: ""
        }
        binding.pageCount.apply {
            visibility = if (bean.pageCount == null) View.GONE else View.VISIBLE
            text = bean.pageCount ?: ""
        }

        // Measure the content against the parent's inner width and cap its height at 100dp.
        var viewWidth = binding.content.width
        (parent as? ViewGroup)?.let {
            // A ViewGroup parent's inner width replaces the fallback, which is the content's own
            // width (0 before its first layout). For example, a 1080 px parent with 24 px padding
            // on each side gives 1032.
            viewWidth = it.measuredWidth - it.paddingLeft - it.paddingRight
        }
        binding.content.measure(
            View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Takes the smaller of the natural height and the 100dp cap. If the cap converts to 300
        // px, content measuring 450 px gets 300 and scrolls, while 200 px keeps 200.
        binding.content.layoutParams.height = min(
            binding.content.measuredHeight,
            DisplayUtils.dip2px(context, 100f)
        )

        binding.actions.apply {
            // Clears the old buttons first, so rebinding does not stack a second set of actions.
            removeAllViews()
            bean.actions.forEach {
                // The when has no else branch, so actions of any other type add nothing.
                when (it) {
                    is PhoneTabBannerTextAction -> {
                        addView(TextView(context).apply {
                            text = it.text
                            textSize = 14f
                            // The accessibility label wraps the action text in a string resource,
                            // so screen readers announce it as a button.
                            contentDescription = resources.getString(
                                R.string.zm_accessibility_button_99142,
                                it.text
                            )
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // A 36 px left margin (raw pixels, not dp) separates each action
                                // from the one before it.
                                setMargins(36, 0, 0, 0)
                            }
                            setTextColor(resources.getColor(R.color.zm_v1_blue_B400))
                            setOnClickListener(it.onClickListener)
                        })
                    }
                    is PhoneTabBannerImageAction -> {
                        addView(ImageView(context).apply {
                            setImageResource(it.iconRes)
                            contentDescription = it.description
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(36, 0, 0, 0)
                            }
                            setOnClickListener(it.onClickListener)
                        })
                    }
                }
            }
        }

        // Moves accessibility focus to the banner root only when the bean asks for it.
        if (bean.shouldRequestFocus) {
            AccessibilityUtils.requestAccessibilityFocus(binding.root)
        }

        // The content height and action row have just changed, so the banner is laid out again.
        requestLayout()
    }
}
