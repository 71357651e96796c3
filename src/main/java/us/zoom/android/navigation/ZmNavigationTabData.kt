/*
 * Holds the state of one navigation tab: a fixed icon, name and content descriptions, plus a
 * mutable badge count, badge style, text badge, checked flag and tab id. Instances are identified
 * only by their name resource, so equality and hashing ignore all mutable state. ZmNavigationTab
 * wraps one of these and forwards its getters and setters to it.
 */
package us.zoom.android.navigation

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import us.zoom.prism.badge.BadgeDescription
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.badge.ZMPrismTextBadgeDrawable
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.NavigationTab
import us.zoom.proguard.NavigationTabData

class ZmNavigationTabData(
    @DrawableRes
    private val icon: Int,
    @StringRes
    private val name: Int,
    private var badgeCount: Int,
    private var badgeStyle: NotifierBadgeStyle,
    private val tabContentDescription: String?,
    private val badgeContentDescription: BadgeDescription.CustomBadgeDesc?,
    private var textBadge: CharSequence? = null,
    private var textBadgeColorStyle: ZMPrismTextBadgeDrawable.ColorStyle = ZMPrismTextBadgeDrawable.ColorStyle.Default
) : NavigationTab, NavigationTabData {

    /**
     * Shared placeholder with name 0; any other instance whose name is 0 compares equal to it.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        val empty = ZmNavigationTabData(
            icon = 0,
            name = 0,
            badgeCount = 0,
            badgeStyle = NotifierBadgeStyle.NONE,
            tabContentDescription = null,
            badgeContentDescription = null
        )
    }

    /**
     * The tab id starts as the name resource ID and only changes through setTabId.
     */
    private var tabId = name

    override fun getName(): Int = name

    override fun getIcon(): Int = icon

    override fun getTabId(): Int = tabId

    private var view: View? = null

    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    /**
     * Stores the count as given; ZmNavigationTab clamps negative values to 0 before calling this.
     */
    override fun setBadgeCount(count: Int) {
        badgeCount = count
    }

    override fun setBadgeStyle(style: NotifierBadgeStyle) {
        badgeStyle = style
    }

    fun setTextBadge(textBadge: CharSequence?) {
        this.textBadge = textBadge
    }

    fun setTextBadgeColorStyle(textBadgeColorStyle: ZMPrismTextBadgeDrawable.ColorStyle) {
        this.textBadgeColorStyle = textBadgeColorStyle
    }

    override fun setTabId(id: Int) {
        tabId = id
    }

    /**
     * Updates the text and its color style through the two single-field setters.
     */
    override fun setTextBadge(text: CharSequence?, colorStyle: ZMPrismTextBadgeDrawable.ColorStyle) {
        setTextBadge(text)
        setTextBadgeColorStyle(colorStyle)
    }

    override fun getBadgeCount(): Int = badgeCount

    override fun getBadgeStyle(): NotifierBadgeStyle = badgeStyle

    override fun getTextBadgeColorStyle(): ZMPrismTextBadgeDrawable.ColorStyle = textBadgeColorStyle

    /**
     * Always false here, because ZmNavigationTab answers isShown and isSelected from the tabs
     * controller instead.
     */
    override fun isShown(): Boolean = false

    override fun getTabContentDescription(): String? = tabContentDescription

    override fun getBadgeContentDescription(): BadgeDescription.CustomBadgeDesc? = badgeContentDescription

    override fun isSelected(): Boolean = false

    override fun getTextBadge(): CharSequence? {
        return textBadge
    }

    override fun getView(): View? = view

    /**
     * Only the name is compared, so two tabs with the same name but different badges, checked
     * flags or tab ids are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as ZmNavigationTabData
        return getName() == other.getName()
    }

    override fun hashCode(): Int = getName()

    override fun toString(): String {
        // A name of 0 is printed as the number, so no string resource is looked up for it.
        return "ZmNavigationTabData(${if (name == 0) name.toString() else AppContextProvider.getAppContext().getString(name)})"
    }
}
