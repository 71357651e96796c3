package us.zoom.proguard

import android.content.Context
import us.zoom.prism.badge.BadgeDescription
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.text.ZMPrismTextView

/**
 * Stand-in for prism's tab chip view (not in this tree): the chip's text with its notifier badge at the end;
 * a chip whose style is FOLLOW_PARENT shows its layout's style.
 */
class ChipBadgeView(context: Context) : ChipView(context) {
    private val label = ZMPrismTextView(context)
    private val badge = BadgeDescription(context)
    private var badgeStyle = NotifierBadgeStyle.FOLLOW_PARENT
    private var parentBadgeStyle = NotifierBadgeStyle.NONE

    init {
        addView(label)
    }

    fun setText(text: CharSequence?) {
        label.text = text
    }

    fun setBadgeStyle(style: NotifierBadgeStyle) {
        badgeStyle = style
        updateBadge()
    }

    fun setParentBadgeStyle(style: NotifierBadgeStyle) {
        parentBadgeStyle = style
        updateBadge()
    }

    fun setBadgeCount(count: Int) {
        badge.setBadgeCount(count)
        updateBadge()
    }

    fun setMaxBadgeCount(max: Int) {
        badge.setMaxBadgeCount(max)
        updateBadge()
    }

    fun setCustomBadgeDesc(desc: BadgeDescription.CustomBadgeDesc?) {
        badge.setCustomBadgeDesc(desc)
        label.contentDescription = badge.accessibilityDescription()?.let { "${label.text}, $it" }
    }

    private fun updateBadge() {
        val style = if (badgeStyle == NotifierBadgeStyle.FOLLOW_PARENT) parentBadgeStyle else badgeStyle
        val shown = badge.badgeCount() > 0 && (style == NotifierBadgeStyle.DOT || style == NotifierBadgeStyle.NUMBER)
        badge.setShowNumber(style == NotifierBadgeStyle.NUMBER)
        label.setCompoundDrawablesRelative(null, null, if (shown) badge else null, null)
    }
}
