/*
 * A search bar lookalike that shows text and a trailing icon but has no editable field.
 * Construction inflates the text view and icon button, then fills them from styled attributes:
 * text, an optional text appearance, the enabled flag and the icon. The text colour is set after
 * the appearance, so the theme hint colour overrides any colour the appearance carries.
 * Accessibility is switched for the bar and its text together, and getText/setText pass straight
 * through to the inner text view.
 */
package us.zoom.prism.searchbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.ThemeColorProvider
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPrismFakeSearchBarLayoutBinding

class ZMPrismFakeSearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSearchBarStyle,
    defStyleRes: Int = 0
) : ZMPrismConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val prismText: ZMPrismTextView
    private val trailingIcon: ZMPrismButton
    /**
     * Default icon; the prismIcon attribute replaces it only when that attribute is present.
     */
    private var iconResId = R.drawable.zm_prism_search_bar_search_icon

    init {
        isFocusable = true
        setAccessibilityClickRole(context.getString(R.string.zm_prism_acc_role_button))
        val rootView =
            ZmPrismFakeSearchBarLayoutBinding.inflate(LayoutInflater.from(context), this)
        prismText = rootView.prismText
        trailingIcon = rootView.prismTrailingIcon
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismFakeSearchBar,
            defStyleAttr,
            defStyleRes
        ).apply {
            prismText.text = getText(R.styleable.ZMPrismFakeSearchBar_android_text)
            val appearanceResId =
                getResourceId(R.styleable.ZMPrismFakeSearchBar_android_textAppearance, 0)
            // A result of 0 means no appearance was given, so the inner text view keeps its own
            // style.
            if (appearanceResId != 0) {
                prismText.setTextAppearance(appearanceResId)
            }
            prismText.setTextColor(
                ThemeColorProvider.getInstance().getColor(context, R.color.zm_prism_default_edit_hint_color)
            )
            isEnabled = getBoolean(R.styleable.ZMPrismFakeSearchBar_android_enabled, true)
            iconResId =
                getResourceId(R.styleable.ZMPrismFakeSearchBar_prismIcon, iconResId)
            trailingIcon.setIconResource(iconResId)
            // Recycled after the last read; the typed array must not be touched after this call.
            recycle()
        }
    }

    fun hideFromAccessibility() {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        // Update children as this child's IMPORTANT_FOR_ACCESSIBILITY_AUTO will cause it to ignore this setting.
        prismText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Sets YES on both views rather than restoring whatever value they had before
     * hideFromAccessibility.
     */
    fun exposeToAccessibility() {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        prismText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    fun getText() = prismText.text
    fun setText(text: CharSequence?) {
        prismText.text = text
    }
}
