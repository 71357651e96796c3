/*
 * Holds one navigation entry: its id, name resource and packed sort value, plus its tab, page and
 * top-bar parts, each defaulting to a shared empty or default instance.
 */
package us.zoom.android.navigation

import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.NavigationItemBase
import us.zoom.proguard.NavigationTab
import us.zoom.proguard.NavigationPage
import us.zoom.proguard.TopBar

class ZmNavigationItemData(
    override val uniqueId: String,
    override val name: Int,
    override var sortStrategy: PackedNavId,
    override var isEnabled: () -> Boolean = { false },
    override var itemTab: NavigationTab = ZmNavigationTabData.empty,
    override var itemPage: NavigationPage = ZmNavigationPageData.empty,
    override var itemTopBar: TopBar = ZmNavigationTopBarController.defaultTopBarData,
) : NavigationItemBase {

    override fun reset() {
    }

    // Equality and hashCode use only the name resource, so two items with different uniqueId but
    // the same name are equal and collapse into one in sets and maps.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ZmNavigationItemData

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name
    }

    override fun toString(): String {
        // Looks up name as a string resource through the app context, so name must be a valid
        // resource id.
        return "ZmNavigationItemData(${AppContextProvider.getAppContext().getString(name)})"
    }
}
