/*
 * A linear layout that styles itself as a subscription card. It gives itself a rounded gradient
 * background and fills two optional child TextViews with text that depends on whether a free trial
 * is available. The trailing link part of the description is underlined in dark mode and colored
 * otherwise. This setup runs in init only if the view is already laid out with no layout pending.
 * Otherwise it runs once, on the first layout change, through a listener that removes itself.
 * Either path then rebuilds the content description from the text of all direct TextView children
 * plus a button role string.
 */
package com.belrozo.videobox

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.shapes.RoundRectShape
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.belrozo.videobox.billing.SubscriptionManager
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.DisplayUtils
import us.zoom.videomeetings.R

class ZmSubscriptionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismConstraintLayoutStyle,
    defStyleRes: Int = 0
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        // Children inflated from XML are added after the constructor returns, so findViewById can
        // only find them here if layout has already happened. Otherwise the same work waits for
        // the listener below.
        if (isLaidOut && !isLayoutRequested) {
            setCustomGradientBackground(this)
            val btnSubscription: TextView? = findViewById(R.id.btnSubscription)
            if (btnSubscription != null) {
                val text = if (SubscriptionManager.isFreeTrialAvailable()) {
                    context.getString(R.string.zm_subscription_setting_free_trail_975379)
                } else {
                    context.getString(R.string.zm_subscription_setting_upgrade_now_975379)
                }
                btnSubscription.text = text
            }

            val txtSubscription: TextView? = findViewById(R.id.txtSubscription)
            if (txtSubscription != null) {
                val text = if (SubscriptionManager.isFreeTrialAvailable()) {
                    context.getString(R.string.zm_im_user_profile_subscription_free_trial_1270822)
                } else {
                    context.getString(R.string.zm_im_user_profile_subscription_upgrade_1270822)
                }
                val linkText = context.getString(R.string.zm_im_user_profile_subscription_upgrade_link_975379)
                val len = linkText.length
                val spannable = SpannableString(text)
                // The link string is assumed to be the suffix of text: a 40-character text with a
                // 12-character link styles characters 28 to 40. A link longer than text makes
                // start negative, and setSpan then throws.
                val start = text.length - len
                val end = text.length
                if (DisplayUtils.isDarkMode()) {
                    spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#2057B1")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                txtSubscription.text = spannable
                // Only direct TextView children are joined, with "," between them, which is what
                // lets the cast hold. Nested TextViews are skipped, and the description is updated
                // only when txtSubscription exists.
                @Suppress("UNCHECKED_CAST")
                contentDescription = (children.filter(TextViewPredicate) as Sequence<TextView>).map(TextViewTextGetter).joinToString(",") + ", " + context.getString(R.string.zm_prism_acc_role_button)
            }
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing first keeps later layouts, such as those caused by the text changes
                    // below, from rerunning the setup.
                    view.removeOnLayoutChangeListener(this)
                    // Inside the listener object, plain this is the listener, so the layout must
                    // be named explicitly.
                    setCustomGradientBackground(this@ZmSubscriptionLayout)
                    val btnSubscription: TextView? = findViewById(R.id.btnSubscription)
                    if (btnSubscription != null) {
                        val text = if (SubscriptionManager.isFreeTrialAvailable()) {
                            context.getString(R.string.zm_subscription_setting_free_trail_975379)
                        } else {
                            context.getString(R.string.zm_subscription_setting_upgrade_now_975379)
                        }
                        btnSubscription.text = text
                    }

                    val txtSubscription: TextView? = findViewById(R.id.txtSubscription)
                    if (txtSubscription != null) {
                        val text = if (SubscriptionManager.isFreeTrialAvailable()) {
                            context.getString(R.string.zm_im_user_profile_subscription_free_trial_1270822)
                        }
                        else {
                            context.getString(R.string.zm_im_user_profile_subscription_upgrade_1270822)
                        }
                        val linkText = context.getString(R.string.zm_im_user_profile_subscription_upgrade_link_975379)
                        val len = linkText.length
                        val spannable = SpannableString(text)
                        val start = text.length - len
                        val end = text.length
                        if (DisplayUtils.isDarkMode()) {
                            spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else {
                            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#2057B1")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                        txtSubscription.text = spannable

                        @Suppress("UNCHECKED_CAST")
                        contentDescription = (this@ZmSubscriptionLayout.children.filter(TextViewPredicate) as Sequence<TextView>).map(TextViewTextGetter).joinToString(",") + ", " + context.getString(R.string.zm_prism_acc_role_button)
                    }
                }
            })
        }
    }

    private fun setCustomGradientBackground(view: View) {
        // 16dp in pixels; at density 3.0 this is 48px.
        val radius = 16f * view.resources.displayMetrics.density
        // RoundRectShape expects eight values: an x and a y radius for each of the four corners.
        val outerRadii = FloatArray(CORNER_COUNT) { radius }
        val roundRectShape = RoundRectShape(outerRadii, null, null)
        val gradientDrawable = GradientRoundRectDrawable(roundRectShape, radius)
        view.setBackground(gradientDrawable)
    }

    companion object {
        private const val CORNER_COUNT = 8
    }
}
