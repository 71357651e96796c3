/*
 * Implements IZoomWFMService under a route path. createModule builds the WfmModule that the other
 * methods read: getModule returns it, and its app answers link checks, the home URL and whether
 * the token is valid. notifyWfmakRefreshed takes the token name from the incoming map and forwards
 * it to WfmakManager listeners. The remaining methods build argument Bundles for ZmWFMFragment
 * with the same keys; they differ only in the root URL and the two launch flags. Until
 * createModule runs, module is null, so the app-dependent methods return false, an empty URL or
 * null.
 */
package us.zoom.wfm

import android.os.Bundle
import android.util.Pair
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import us.zoom.annotation.ZmRoute
import us.zoom.core.model.ZmMainboardType
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.wfm.IZoomWFMService
import us.zoom.proguard.ConfDocsModule
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessageEvent
import us.zoom.proguard.WfmModule
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.wfm.ui.ZmWFMFragment

@ZmRoute(path = "/wfm/ZoomWFMService", name = "IZoomWFMService", group = "wfm")
public class ZoomWFMServiceImpl : IZoomWFMService {
    private var module: WfmModule? = null

    override fun getModule(): ConfDocsModule? {
        return module
    }

    override fun getModuleName(): String {
        return TAG
    }

    override fun <T : Any?> onMessageReceived(msg: MessageEvent<T>) {
    }

    private fun isWebViewSupportZoomWFM(): Boolean {
        return ZmOsUtils.isAtLeastQ()
    }

    /**
     * Each call replaces the module held here, so later lookups use the newest one.
     */
    override fun createModule(mainboardType: ZmMainboardType): ConfDocsModule? {
        module = WfmModule(mainboardType)
        return module
    }

    /**
     * An empty map only logs a warning, then falls through to the lookup, which finds no name and
     * returns. For example, {"wfmToken" -> ("abc", 5)} notifies "abc". A map without that key, or
     * whose first value is "", notifies nobody. The Long is not read.
     */
    override fun notifyWfmakRefreshed(wfmaks: Map<String, Pair<String, Long>>) {
        Logger4.e(TAG, "notifyWfmakRefreshed ${wfmaks.size}")
        if (wfmaks.isEmpty()) {
            Logger4.w(TAG, "notifyWfmakRefreshed token is empty")
        }
        val name = wfmaks[WfmakManager.TOKEN_KEY]?.first ?: ""
        if (name.isEmpty()) {
            Logger4.w(TAG, "notifyWfmakRefreshed token name not find")
            return
        }
        WfmakManager.instance.notifyWfmakChanged(name)
    }

    /**
     * Depends only on the OS level check, not on whether a module exists.
     */
    override fun isZoomWFMEnabled(): Boolean {
        return isWebViewSupportZoomWFM()
    }

    override fun getZoomWFMFragmentClass(): String? {
        return ZmWFMFragment::class.java.name
    }

    override fun isZoomTaskLink(link: String?): Boolean {
        return module?.app?.isUrlHandled(link) ?: false
    }

    /**
     * Returns silently when there is no front activity. The value named fragment is that activity,
     * and it is passed to SimpleActivity.show as the host.
     */
    override fun directShowZoomWFMFromLink(link: String) {
        val bundle = Bundle()
        val fragment = ZMActivity.getFrontActivity() ?: return
        bundle.putString("ARG_ROOT_URL", link)
        bundle.putBoolean("IS_LAUNCH_FROM_MAIN_TAB", false)
        bundle.putBoolean("IS_FROM_LINK", true)
        bundle.putInt("PROCESS", 0)
        bundle.putInt("module_type", 22)
        SimpleActivity.show(fragment, getZoomWFMFragmentClass(), bundle, -1, 3, false, 1)
    }

    /**
     * Returns null before createModule. Otherwise it builds a fragment marked as launched from the
     * main tab, not from a link, with the app's home URL as root, or "" when there is no app.
     */
    override fun getZoomWFMFragment(): Fragment? {
        if (module == null) {
            return null
        }
        val bundle = Bundle()
        bundle.putString("ARG_ROOT_URL", module?.app?.getHomeUrl() ?: "")
        bundle.putBoolean("IS_FROM_LINK", false)
        bundle.putBoolean("IS_LAUNCH_FROM_MAIN_TAB", true)
        bundle.putInt("PROCESS", 0)
        bundle.putInt("module_type", 22)

        val fragment = ZmWFMFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Same keys as getZoomWFMFragment, but both the link flag and the main-tab flag are false.
     */
    override fun getUiRouteBundleFromSettings(): Bundle {
        val bundle = Bundle()
        bundle.putString("ARG_ROOT_URL", module?.app?.getHomeUrl() ?: "")
        bundle.putBoolean("IS_FROM_LINK", false)
        bundle.putBoolean("IS_LAUNCH_FROM_MAIN_TAB", false)
        bundle.putInt("PROCESS", 0)
        bundle.putInt("module_type", 22)
        return bundle
    }

    /**
     * The url may be null, and bundleOf then stores a null string. IS_FROM_LINK is always true
     * here, and the caller chooses the tab flag.
     */
    override fun getUiRouteBundle(url: String?, inTab: Boolean): Bundle {
        val bundle = bundleOf("ARG_ROOT_URL" to url, "IS_FROM_LINK" to true)
        bundle.putBoolean("IS_LAUNCH_FROM_MAIN_TAB", inTab)
        bundle.putInt("PROCESS", 0)
        bundle.putInt("module_type", 22)
        return bundle
    }

    /**
     * True only when the module and its app exist and wfmTabToken is neither null nor empty.
     */
    override fun isWfmakValid(): Boolean {
        var isValid = false
        module?.app?.let {
            val token = it.wfmTabToken ?: ""
            isValid = token.isNotEmpty()
        }
        return isValid
    }

    companion object {
        const val TAG = "ZoomWFMServiceImpl"
    }
}
