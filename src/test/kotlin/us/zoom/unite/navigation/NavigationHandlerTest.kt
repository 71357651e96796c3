/*
 * One JSON config is fed into NavigationHandler, and what it passes to the registered
 * NavigationCallbacks is captured. Only the more-menu content is recorded; the other callbacks do
 * nothing. The callback is registered before the config is set, so the delivery has somewhere to
 * land.
 */
package us.zoom.unite.navigation

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import us.zoom.proguard.MenuContentItem
import us.zoom.proguard.MenuItem2

/**
 * A page's detail navigation bar config reaches the detail handler: its more menu keeps the items
 * that are objects and skips any other entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationHandlerTest {
    @Test fun moreMenuSkipsEntriesThatAreNotObjects() {
        var moreMenu: List<List<MenuContentItem>>? = null
        val handler = NavigationHandler()
        handler.setDetailNavigationConfigHandler(object : NavigationCallbacks {
            override fun setStyle(style: Int) {}
            override fun setTitle(title: String) {}
            override fun setMoreMenuAndNavBarItems(
                moreMenuContent: List<List<MenuContentItem>>?,
                navBarRightItems: List<NavigationItems.NavBarRightItem>?
            ) {
                moreMenu = moreMenuContent
            }
            override fun setShowAIC(show: Boolean) {}
            override fun setNavigatingToNewPage(isNavigatingToNewPage: Boolean) {}
        })

        // The one group holds a bare number, 7, and one object; only the object may become a menu
        // item.
        handler.setDetailNavigationBarConfig(
            JSONObject("""{"moreMenuContent":{"itemsGroup":[{"items":[7,{"title":"Share","actionId":"share"}]}]}}""")
        )

        // single() also asserts that exactly one group came through, and the cast holds for the
        // item built from the object.
        assertEquals(listOf("Share"), moreMenu!!.single().map { (it as MenuItem2).getTitle().toString() })
    }
}
