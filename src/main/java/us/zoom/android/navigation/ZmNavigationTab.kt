package us.zoom.android.navigation

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlin.math.max
import us.zoom.prism.badge.BadgeDescription
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.badge.ZMPrismTextBadgeDrawable
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.NavIdHolder
import us.zoom.proguard.NavigationContext
import us.zoom.proguard.NavigationItem
import us.zoom.proguard.NavigationTab
import us.zoom.proguard.NavigationTabData

/**
 * A class representing a tab in the navigation interface.
 * This class implements NavigationTab and NavigationTabData to provide the structure and behavior required for navigation tabs.
 *
 * @property owner the navigation item that owns this tab.
 * @property navigationContext the context of the navigation system, which manages tab interactions (like selection, removal).
 * @property tabData data related to the tab, including its name, icon, and badge details.
 */
class ZmNavigationTab private constructor(
    val owner: NavigationItem,
    val navigationContext: NavigationContext,
    val tabData: ZmNavigationTabData
) : NavigationTab, NavigationTabData, NavIdHolder {

    /**
     * Copied from the owner once. setPackedNavId changes only this copy, while toString still
     * reads the owner's current id.
     */
    private var packedNavId: PackedNavId = owner.sortStrategy

    /**
     * State is delegated to tabData, which may be shared through the registry, so its setters
     * affect every tab built for the same name.
     */
    override fun getName(): Int = tabData.getName()

    override fun getIcon(): Int = tabData.getIcon()

    override fun getTabId(): Int = tabData.getTabId()

    override fun setTabId(id: Int) {
        tabData.setTabId(id)
    }

    override fun isChecked(): Boolean = tabData.isChecked()

    override fun setChecked(checked: Boolean) {
        tabData.setChecked(checked)
    }

    override fun setBadgeCount(value: Int) {
        val oldValue = tabData.getBadgeCount()
        // The stored count is never negative: -3 is stored as 0. The host receives the previous
        // stored count and the value as passed.
        tabData.setBadgeCount(max(0, value))
        navigationContext.tabsController.onBadgeCountChanged(this, oldValue, value)
    }

    override fun setBadgeStyle(value: NotifierBadgeStyle) {
        tabData.setBadgeStyle(value)
        navigationContext.tabsController.onBadgeStyleChanged(this, value)
    }

    override fun setTextBadge(text: CharSequence?, colorStyle: ZMPrismTextBadgeDrawable.ColorStyle) {
        tabData.setTextBadge(text, colorStyle)
        navigationContext.tabsController.onTextBadgeChanged(this, text, colorStyle)
    }

    override fun getBadgeCount(): Int = tabData.getBadgeCount()

    override fun getBadgeStyle(): NotifierBadgeStyle = tabData.getBadgeStyle()

    override fun getTextBadgeColorStyle(): ZMPrismTextBadgeDrawable.ColorStyle {
        return tabData.getTextBadgeColorStyle()
    }

    override fun getTabContentDescription(): String? = tabData.getTabContentDescription()

    override fun getBadgeContentDescription(): BadgeDescription.CustomBadgeDesc? = tabData.getBadgeContentDescription()

    override fun getTextBadge(): CharSequence? = tabData.getTextBadge()

    /**
     * Selection, visibility and view come from the navigation context, not from tabData.
     */
    override fun isSelected(): Boolean = navigationContext.tabsController.isSelected(this)

    override fun isShown(): Boolean = navigationContext.tabsController.isTabShown(this)

    override fun getPackedNavId(): PackedNavId {
        return packedNavId
    }

    override fun getView(): View? = navigationContext.tabsController.getTabView(this)

    override fun setPackedNavId(id: PackedNavId) {
        packedNavId = id
    }

    /**
     * Two tabs are equal when their owners share a unique id, even if their tabData differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ZmNavigationTab) {
            return false
        }
        return owner.uniqueId == other.owner.uniqueId
    }

    /**
     * Hashes the same unique id that equals compares.
     */
    override fun hashCode(): Int = owner.uniqueId.hashCode()

    /**
     * Removes the tab from the navigation system.
     */
    fun removeTab() {
        navigationContext.tabsController.removeTab(this)
    }

    override fun toString(): String {
        return "ZmNavigationTab(${owner.uniqueId}) ${owner.sortStrategy.formatId()}"
    }

    /**
     * A builder class used to configure and create an instance of [ZmNavigationTab].
     * It provides methods to set properties such as icon, badge information, and content descriptions.
     *
     * @property owner the associated [NavigationItem] for the tab.
     */
    class Builder(private val owner: NavigationItem) {

        // Default icon resource ID, -1 indicates no icon by default
        @DrawableRes
        private var iconRes: Int = -1

        // Badge count
        private var badgeCount: Int = 0

        // Default badge style, follows the parent style
        private var badgeStyle = NotifierBadgeStyle.FOLLOW_PARENT

        // Content description for the tab
        private var tabContentDescription: String? = null

        // Content description for the badge
        private var badgeContentDescription: BadgeDescription.CustomBadgeDesc? = null

        private var textBadge: CharSequence? = null

        private var textBadgeColorStyle: ZMPrismTextBadgeDrawable.ColorStyle =
            ZMPrismTextBadgeDrawable.ColorStyle.Default

        /**
         * Sets the text badge for the navigation view.
         * This method allows you to specify a text badge to be displayed on the navigation item.
         *
         * @param textRes The resource ID of the string to use as the text badge, or 0 for none.
         * @param colorStyle The color style for the badge. Defaults to [ZMPrismTextBadgeDrawable.ColorStyle.Default].
         * @return The Builder instance with the updated text badge configuration.
         */
        fun setTextBadge(
            @StringRes textRes: Int,
            colorStyle: ZMPrismTextBadgeDrawable.ColorStyle = ZMPrismTextBadgeDrawable.ColorStyle.Default
        ): Builder {
            // A resource id of 0 clears the text badge to null. Any other id is resolved to a
            // string right away.
            textBadge = textRes.takeIf { it != 0 }?.let { AppContextProvider.getAppContext().getString(it) }
            textBadgeColorStyle = colorStyle
            return this
        }

        /**
         * Sets the badge count for the tab.
         *
         * @param count The number to display on the badge.
         * @return The builder instance for method chaining.
         */
        fun setBadgeCount(count: Int): Builder = apply { badgeCount = count }

        /**
         * Sets the badge style for the tab.
         *
         * @param style The style of the badge.
         * @return The builder instance for method chaining.
         */
        fun setBadgeStyle(style: NotifierBadgeStyle): Builder = apply { badgeStyle = style }

        /**
         * Sets the content description for the badge.
         *
         * @param description The content description for accessibility purposes.
         * @return The builder instance for method chaining.
         */
        fun setBadgeContentDescription(description: BadgeDescription.CustomBadgeDesc): Builder =
            apply { badgeContentDescription = description }

        /**
         * Sets the content description for the tab.
         *
         * @param contentDescription The content description for accessibility purposes.
         * @return The builder instance for method chaining.
         */
        fun setTabContentDescription(contentDescription: String): Builder = apply { tabContentDescription = contentDescription }

        /**
         * Sets the icon for the tab.
         *
         * @param iconRes The resource ID of the icon to display.
         * @return The builder instance for method chaining.
         */
        fun setIcon(@DrawableRes iconRes: Int): Builder = apply { this.iconRes = iconRes }

        /**
         * Builds and returns a new instance of [ZmNavigationTab] with the configured properties.
         * Existing tab data registered for the owner's name is reused.
         *
         * @return A [NavigationTab] instance based on the configuration.
         */
        fun build(): NavigationTab {
            // A registered entry found by the owner's name wins. In that case the builder's icon,
            // badge, descriptions and text badge are all ignored.
            val tabData = ZmNavigationInternalViewModel.getInstance().findTab(owner.name) ?: ZmNavigationTabData(
                icon = iconRes,
                name = owner.name,
                badgeCount = badgeCount,
                badgeStyle = badgeStyle,
                tabContentDescription = tabContentDescription,
                badgeContentDescription = badgeContentDescription,
                textBadge = textBadge,
                textBadgeColorStyle = textBadgeColorStyle
            )
            return ZmNavigationTab(
                owner = owner,
                navigationContext = owner.navigationContext,
                tabData = tabData
            )
        }
    }
}
