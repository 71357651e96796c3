/*
 * A single filter chip: a label and an optional dismiss button inflated from a binding, with a
 * badge drawn as the label's end compound drawable. The BadgeDescription stores the count, maximum
 * count and custom description. Changes to badgeStyle or badgeCount call updateBadgeVisibility,
 * which attaches the badge as a dot, as a number or not at all, and then calls updatePadding to
 * set the end padding. Accessibility delegates build spoken text from the label, a selected string
 * and the badge's description. The init block applies XML attributes before the first badge and
 * padding pass.
 */
package us.zoom.prism.chip.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.isVisible
import us.zoom.prism.badge.BadgeDescription
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPrismChipFilterItemViewLayoutBinding

class ZMPrismChipFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismChipFilterStyle,
    defStyleRes: Int = 0
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the badge values and is also the drawable set on labelView; it is sized with the dot
     * dimension and anchored at END.
     */
    private val badgeView = BadgeDescription(context).apply {
        setDotSize(context.resources.getDimensionPixelSize(R.dimen.zm_prism_chip_tab_item_badge_dot_size))
        setAnchor(BadgeDescription.Placement.Anchor.END)
    }

    private val labelView: ZMPrismTextView
    private val dismissButton: ZMPrismButton

    var badgeStyle = NotifierBadgeStyle.NONE
        set(value) {
            if (field != value) {
                field = value
                updateBadgeVisibility()
            }
        }

    /**
     * The width is read before the count changes. A refresh runs when the count drops to zero or
     * below, which removes the drawable, or when the drawable's intrinsic width changes. A
     * positive count that leaves the width unchanged skips the refresh.
     */
    var badgeCount: Int
        get() = badgeView.badgeCount()
        set(value) {
            val w = badgeView.intrinsicWidth
            badgeView.setBadgeCount(value)
            when {
                (value <= 0) -> {
                    updateBadgeVisibility()
                }

                (w != badgeView.intrinsicWidth) -> {
                    // only if the intrinsic width changes we need to update the badge visibility
                    updateBadgeVisibility()
                }
            }
        }

    /**
     * Stored only in badgeView; unlike badgeCount, it triggers no visibility or padding refresh.
     */
    var badgeMaxCount: Int
        get() = badgeView.maxBadgeCount()
        set(value) {
            badgeView.setMaxBadgeCount(value)
        }

    var customBadgeDesc: BadgeDescription.CustomBadgeDesc?
        get() = badgeView.customBadgeDesc()
        set(value) {
            badgeView.setCustomBadgeDesc(value)
        }

    init {
        // Inflates with this view as the parent, so the label and dismiss button become this
        // layout's children.
        val binding = ZmPrismChipFilterItemViewLayoutBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        labelView = binding.tvLabel
        dismissButton = binding.btnDismiss

        val attributes =
            context.obtainStyledAttributes(
                attrs, R.styleable.ZMPrismChipFilterView, defStyleAttr, defStyleRes
            )
        // Text comes from android:text; dismissible defaults to false when the attribute is
        // absent.
        setText(attributes.getString(R.styleable.ZMPrismChipFilterView_android_text))
        setDismissible(
            attributes.getBoolean(
                R.styleable.ZMPrismChipFilterView_prismDismissible, false
            )
        )
        attributes.recycle()

        // Runs after setDismissible, so updatePadding sees whether the dismiss button is shown.
        updateBadgeVisibility()
        setupAccessibility()
    }

    private fun setupAccessibility() {

        labelView.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View, info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // A label "Mail" with a non-empty badge description reads "Mail, <selected
                // string>, <description>"; with an empty or null description it ends after the
                // selected string, and a null label contributes an empty string.
                val extraDescription = badgeView.accessibilityDescription()
                var text = (labelView.text ?: "").toString() + ", " +
                    getContext().getString(R.string.zm_prism_acc_selected)
                if (!extraDescription.isNullOrEmpty()) {
                    text += ", $extraDescription"
                }
                info.text = text
            }
        }

        dismissButton.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View, info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The remove string is formatted with the label text, or with an empty string when
                // the label is null.
                info.contentDescription =
                    getContext().getString(R.string.zm_prism_acc_chip_filter_remove, labelView.text ?: "")
            }
        }
    }

    /**
     * A count of zero or less clears the drawable whatever the style. DOT and NUMBER differ only
     * in setShowNumber, and any other style clears the drawable. Every branch ends in
     * updatePadding.
     */
    private fun updateBadgeVisibility() {
        // There is no badge.
        if (badgeView.badgeCount() <= 0) {
            labelView.setCompoundDrawablesRelative(null, null, null, null)
            updatePadding()
            return
        }

        when (badgeStyle) {
            NotifierBadgeStyle.DOT -> {
                badgeView.setShowNumber(false)
                labelView.setCompoundDrawablesRelative(null, null, badgeView, null)
                labelView.invalidate()
                updatePadding()
            }
            NotifierBadgeStyle.NUMBER -> {
                badgeView.setShowNumber(true)
                labelView.setCompoundDrawablesRelative(null, null, badgeView, null)
                labelView.invalidate()
                updatePadding()
            }
            else -> {
                labelView.setCompoundDrawablesRelative(null, null, null, null)
                updatePadding()
            }
        }
    }

    /**
     * While the dismiss button is visible, the end padding is left unchanged. Otherwise a positive
     * count with any style other than NONE uses the badge end padding, and every other case uses
     * the item's horizontal padding.
     */
    private fun updatePadding() {
        if (dismissButton.isVisible) {
            return
        }
        val itemHorizontalPadding =
            context.resources.getDimensionPixelSize(R.dimen.zm_prism_chip_filter_item_horizontal_padding)
        if (badgeView.badgeCount() > 0 && badgeStyle != NotifierBadgeStyle.NONE) {
            val dPadding =
                context.resources.getDimensionPixelSize(R.dimen.zm_prism_chip_tab_item_badge_end_padding)
            setPaddingRelative(paddingStart, paddingTop, dPadding, paddingBottom)
        } else {
            setPaddingRelative(paddingStart, paddingTop, itemHorizontalPadding, paddingBottom)
        }
    }

    /**
     * Set whether the view is dismissible, i.e. whether its dismiss button is shown.
     */
    fun setDismissible(dismissible: Boolean) {
        dismissButton.isVisible = dismissible
    }

    /**
     * Sets [listener] as a callback to call when the user clicks on the dismiss
     * button. This will only be called if the chip view is dismissible.
     *
     * @see setDismissible
     */
    fun setOnClickCloseListener(listener: OnClickListener?) {
        dismissButton.setOnClickListener(listener)
    }

    /**
     * Sets the text label to be attached to the view.
     */
    fun setText(text: CharSequence?) {
        labelView.text = text
    }
}
