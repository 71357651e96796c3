/*
 * Builds TabPageData for a tab entry, keyed by the tab's key, either from the IMPageDef registered
 * under that key or from a SubpageData the caller already has.
 */
package us.zoom.zimmsg.teamchat.pager

import us.zoom.proguard.Logger4
import us.zoom.proguard.TabEntry
import us.zoom.proguard.TabPageData

object IMPageDataCreator {

    private const val TAG: String = "IMPageDataCreator"

    fun createPageData(tabItem: TabEntry): TabPageData? {

        val page = IMPageDef.findPage(tabItem.tab.key)
        // With no registered page the caller gets null and an error is logged.
        if (page == null) {
            Logger4.e(TAG, "[createPageData] no IMPageDef matched with tab[${tabItem.tab.key}.")
            return null
        }
        // The subpage gets key 0, takes its name from the page's factory, and uses that factory's
        // name provider as its fragment class name provider.
        val subpageData = SubpageData(0,
            page.getPageInfo().getFactory().getName(),
            tabItem.tab.key,
            page.getPageInfo().getFactory().getNameProvider(),
            page.getPageInfo().getFactory())
        return TabPageData(tabItem, subpageData, tabItem.tab.key)

    }

    fun createPageData(tabItem: TabEntry, subpage: SubpageData): TabPageData {

        return TabPageData(tabItem, subpage, tabItem.tab.key)

    }


}
