/*
 * Implements the ZRA service by opening ZoomRevenueAcceleratorFragment in one of two ways: as a
 * tab fragment handed back to the caller, or launched in the front activity from a chat URL. Both
 * paths put an IZRAService.SourceType ordinal under "ZRA_SourceType" so the fragment can tell
 * where it was opened from, and the chat path also passes the URL. isZRAUrlLink lets callers check
 * a URL before passing it to jumpToZRAFragmentWithUrl.
 */
package us.zoom.revenueaccelerator

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import us.zoom.annotation.ZmRoute
import us.zoom.core.model.ZmMainboardType
import us.zoom.module.api.zra.IZRAService
import us.zoom.proguard.ConfDocsModule
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessageEvent
import us.zoom.revenueaccelerator.ui.ZoomRevenueAcceleratorFragment
import us.zoom.uicommon.activity.ZMActivity

@ZmRoute(group = "zra", name = "IZRAService", path = "/zra/ZRAService")
class ZRAServiceImpl : IZRAService {
    companion object {
        private const val TAG = "ZRAServiceImpl"
    }

    override fun getModuleName(): String {
        return "MODULE_ZRA"
    }

    /**
     * Only logs and returns null, so no ConfDocsModule is created for any mainboard type.
     */
    override fun createModule(mainboardType: ZmMainboardType): ConfDocsModule? {
        Logger4.e(TAG, "createModule => ")
        return null
    }

    override fun <T> onMessageReceived(msg: MessageEvent<T>) {
        Logger4.e(TAG, "onMessageReceived => ")
    }

    override fun getZRATabFragment(): Fragment {
        val bundle = Bundle().apply {
            // The ordinal is stored rather than the name, so reordering the SourceType entries
            // changes the number the fragment reads back.
            putInt("ZRA_SourceType", IZRAService.SourceType.MainTab.ordinal)
        }
        val fragment: Fragment = ZoomRevenueAcceleratorFragment()
        // The fragment is returned unattached; the caller is responsible for adding it to a
        // container.
        fragment.arguments = bundle
        return fragment
    }

    override fun isZRAUrlLink(url: String): Boolean {
        // 9 is the navigate-URL action type checked for ZRA links
        return InternalLinkChecker.getInstance().getConfig().isCheckIfZoomInternalNavigateURLAction(9, url)
    }

    override fun jumpToZRAFragmentWithUrl(url: String) {
        // With no front activity, the method returns silently and nothing opens.
        val activity = ZMActivity.getFrontActivity() ?: return
        val bundle = Bundle().apply {
            putInt("ZRA_SourceType", IZRAService.SourceType.Chat.ordinal)
            putString("ZRA_SourceUrl", url)
        }
        // SimpleActivity hosts the fragment, found by its class name, and receives the chat
        // bundle.
        SimpleActivity.show(activity, ZoomRevenueAcceleratorFragment::class.java.name, bundle, -1, 3, false, 1)
    }
}
