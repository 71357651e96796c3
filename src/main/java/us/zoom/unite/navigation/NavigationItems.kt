/*
 * Plain value types for navigation items. Their toString overrides print only the length of each
 * Base64 icon, so logs never contain image data.
 */
package us.zoom.unite.navigation

import us.zoom.prism.badge.NotifierBadgeStyle

object NavigationItems {

    data class PrimaryNavigationItem(
        val axLabel: String,
        val iconBase64: String
    ) {
        // 只输出图标 Base64 的长度
        override fun toString(): String {
            return "PrimaryNavigationItem(axLabel=$axLabel, iconBase64.length=${iconBase64.length})"
        }
    }

    data class NavBarRightItem(
        val actionId: String,
        val axLabel: String = "",
        val title: String? = null,
        val iconBase64: String? = null,
        val darkIconBase64: String? = null,
        val useIconAsTemplate: Boolean = true,
    ) {
        // 只输出图标 Base64 的长度
        override fun toString(): String {
            // When an icon is absent, ?.length prints as null, which sets it apart from an empty
            // string (length 0).
            return "NavBarRightItem(actionId='$actionId', axLabel='$axLabel', title=$title, iconBase64.length=${iconBase64?.length}, darkIconBase64.length=${darkIconBase64?.length}, useIconAsTemplate=$useIconAsTemplate)"
        }
    }

    /**
     * By default an item has an empty id and title and no badge, with a badge number of 0.
     */
    data class SubNavigationItem(
        val actionId: String = "",
        val title: String = "",
        val badgeType: NotifierBadgeStyle = NotifierBadgeStyle.NONE,
        val badgeNumber: Int = 0,
    )

    /**
     * By default search is hidden, has an empty source type and is not local.
     */
    data class SearchShowConfig(
        val show: Boolean = false,
        val sourceType: String = "",
        val isLocalSearch: Boolean = false,
    )
}
