/*
 * Holds the navigation state that views read back, such as the primary item, visibility flags,
 * more menus and search config. Every setter logs the incoming value and then replaces the field,
 * with no validation or merging. The two more-menu setters also dump each entry, so the log shows
 * the whole menu at every change.
 */
package us.zoom.unite.navigation

import us.zoom.proguard.Logger4
import us.zoom.proguard.MenuContentItem
import us.zoom.proguard.MenuHeaderItem
import us.zoom.proguard.MenuItem2

class NavigationDataStore {

    companion object {
        private const val TAG = "HybridNavigationDataStore"
    }

    /**
     * Logs the whole item through its string form, while the icon setter below logs only whether
     * the icon is null.
     */
    var primaryNavigationItem: NavigationItems.PrimaryNavigationItem? = null
        set(value) {
            Logger4.info(TAG, "[Navigation_store] set primaryNavigationItem, item=$value")
            field = value
        }

    var primaryNavigationIcon: MenuItem2? = null
        set(value) {
            Logger4.info(
                TAG,
                "[Navigation_store] set primaryNavigationIcon, isNull=${value == null}"
            )
            field = value
        }

    /**
     * Starts true, unlike the FAB and global search flags, which start false.
     */
    var showAIC: Boolean = true
        set(value) {
            Logger4.info(TAG, "[Navigation_store] set showAIC $value")
            field = value
        }
    var globalSearchEnabled = false
        set(value) {
            Logger4.info(TAG, "[Navigation_store] set global search enable, $value")
            field = value
        }

    var showFAB: Boolean = false
        set(value) {
            Logger4.info(TAG, "[Navigation_store] set showFAB, show=$value")
            field = value
        }

    /**
     * The outer list holds groups and the inner lists hold one group's items; the setter logs the
     * group count, not the item count, then dumps every item.
     */
    var moreMenuContent: List<List<MenuContentItem>> = emptyList()
        set(value) {
            Logger4.info(TAG, "[Navigation_store] set moreMenuContent, size=${value.size}")
            dumpMoreMenuContent("default", value)
            field = value
        }

    /**
     * Same shape and logging as moreMenuContent, but tagged detail in the dump so the two menus
     * can be told apart in the log.
     */
    var detailMoreMenuContent: List<List<MenuContentItem>> = emptyList()
        set(value) {
            Logger4.info(TAG, "[Navigation_store] set detailMoreMenuContent, size=${value.size}")
            dumpMoreMenuContent("detail", value)
            field = value
        }

    var detailNavBarRightItems: List<NavigationItems.NavBarRightItem> = emptyList()
        set(value) {
            Logger4.info(TAG, "[Navigation_store] set detailNavBarRightItems, size=${value.size}")
            field = value
        }

    /**
     * Starts from a default-constructed SearchShowConfig; the setter logs its string form.
     */
    var searchConfig: NavigationItems.SearchShowConfig = NavigationItems.SearchShowConfig()
        set(value) {
            Logger4.info(TAG, "[Navigation_store] set searchConfig, config=${value}")
            field = value
        }
    var fabAxLabel: String = ""
        set(value) {
            Logger4.info(TAG, "[Navigation_store] set fabAxLabel, $value")
            field = value
        }

    /**
     * Writes one log line per item between start and end markers, giving the group index and then
     * the item index; the second item of the first group logs as 0, 1.
     */
    private fun dumpMoreMenuContent(tag: String, moreMenuContent: List<List<MenuContentItem>>) {
        Logger4.info(TAG, "[Navigation_store] $tag MoreMenuContent start")

        moreMenuContent.forEachIndexed { index, group ->
            group.forEachIndexed { itemIndex, navItem ->
                when (navItem) {
                    is MenuItem2 -> {
                        val title = navItem.getTitle()
                        val id = navItem.getId()
                        Logger4.info(
                            TAG,
                            "[Navigation_store] MoreMenuContent, $index, $itemIndex, title=$title, id=$id"
                        )
                    }

                    is MenuHeaderItem -> {
                        val header = navItem.getHeader()
                        Logger4.info(
                            TAG,
                            "[Navigation_store] MoreMenuContent, $index, $itemIndex, header=$header"
                        )
                    }

                    else -> {
                        Logger4.info(
                            TAG,
                            "[Navigation_store] MoreMenuContent, $index, $itemIndex, unknown type"
                        )
                    }
                }
            }
        }

        Logger4.info(TAG, "[Navigation_store] dump $tag MoreMenuContent end")
    }
}
