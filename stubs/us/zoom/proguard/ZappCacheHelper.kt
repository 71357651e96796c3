package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.protos.ZappProtos

/** Stand-in for the meeting SDK's zapp cache helper (not in this tree): whether an app's page is kept open, and loading a page into the app's layout. */
object ZappCacheHelper {
    @JvmStatic
    fun isAppCached(manager: AppsManager, appId: String): Boolean = manager.isAppOpened(appId)

    /** Loads the context's home page with its headers, in the app's layout. */
    @JvmStatic
    fun loadHomeUrl(commonViewModel: CommonViewModel, manager: AppsManager, fragment: Fragment, context: ZappProtos.ZappContext, appInst: ZappAppInst) {
        manager.loadUrl(context.appId, context.homeUrl, context.httpsHeadersMap)
    }

    /** Loads [url] in the app's layout; [type] is the page's kind, 1 a verified URL. */
    @JvmStatic
    fun loadUrl(manager: AppsManager, type: Int, appId: String, url: String, headers: Map<String, String>) {
        manager.loadUrl(appId, url, headers)
    }
}
