package us.zoom.proguard

import android.content.Context
import us.zoom.prism.badge.BadgeDescription
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.chip.filter.ZMPrismChipFilterView

/**
 * Stand-in for prism's filter chip view (not in this tree): a checkable chip holding prism's
 * [ZMPrismChipFilterView], which draws the text and badge; a chip whose style is FOLLOW_PARENT shows
 * its layout's style.
 */
class ChipFilterItemView(context: Context) : ChipView(context) {
    private val filterView = ZMPrismChipFilterView(context)
    private var badgeStyle = NotifierBadgeStyle.FOLLOW_PARENT
    private var parentBadgeStyle = NotifierBadgeStyle.NONE

    init {
        addView(filterView)
    }

    fun setText(text: CharSequence?) {
        filterView.setText(text)
    }

    fun setBadgeStyle(style: NotifierBadgeStyle) {
        badgeStyle = style
        updateBadgeStyle()
    }

    fun setParentBadgeStyle(style: NotifierBadgeStyle) {
        parentBadgeStyle = style
        updateBadgeStyle()
    }

    fun setBadgeCount(count: Int) {
        filterView.badgeCount = count
    }

    fun setMaxBadgeCount(max: Int) {
        filterView.badgeMaxCount = max
    }

    fun setCustomBadgeDesc(desc: BadgeDescription.CustomBadgeDesc?) {
        filterView.customBadgeDesc = desc
    }

    private fun updateBadgeStyle() {
        filterView.badgeStyle = if (badgeStyle == NotifierBadgeStyle.FOLLOW_PARENT) parentBadgeStyle else badgeStyle
    }
}
