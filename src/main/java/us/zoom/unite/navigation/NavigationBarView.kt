/*
 * Declares what a navigation bar view can be told to display; the more menu arrives as a list of
 * groups, each group a list of menu items.
 */
package us.zoom.unite.navigation

import us.zoom.proguard.MenuContentItem
import us.zoom.proguard.PresenceStatus

interface NavigationBarView {
    fun setAvatarAndFeatureTitle(
        base64AvatarData: String?,
        featureTitle: String?,
        userStatus: PresenceStatus?,
        axLabel: String?
    )

    fun setMoreMenuContent(newMoreMenuContent: List<List<MenuContentItem>>)
    /**
     * The primary item is nullable.
     */
    fun setPrimaryNavigationItem(primaryNavigationItem: NavigationItems.PrimaryNavigationItem?)
    fun setShowAIC(show: Boolean)

    fun setShowFAB(show: Boolean)
    fun setGlobalSearchEnabled(show: Boolean)
}
