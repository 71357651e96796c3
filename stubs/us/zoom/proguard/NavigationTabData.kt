package us.zoom.proguard

import us.zoom.prism.badge.BadgeDescription
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.badge.ZMPrismTextBadgeDrawable

/** Stand-in for the navigation's tab state (not in this tree): checked, badges and what a screen reader says. */
interface NavigationTabData {
    fun isChecked(): Boolean
    fun setChecked(checked: Boolean)
    fun getBadgeCount(): Int
    fun setBadgeCount(count: Int)
    fun getBadgeStyle(): NotifierBadgeStyle
    fun setBadgeStyle(style: NotifierBadgeStyle)
    fun getTextBadge(): CharSequence?
    fun getTextBadgeColorStyle(): ZMPrismTextBadgeDrawable.ColorStyle
    fun setTextBadge(text: CharSequence?, colorStyle: ZMPrismTextBadgeDrawable.ColorStyle)
    fun getTabContentDescription(): String?
    fun getBadgeContentDescription(): BadgeDescription.CustomBadgeDesc?
}
