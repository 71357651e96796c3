/*
 * Hosts the WFM UI as an embedded fragment rather than a dialog. Its lifecycle, permission and
 * activity-result callbacks all forward to a DocsNavigationDelegate built with a
 * DefaultModeStrategy. It registers with WfmakManager in onCreate and unregisters in onDestroy, so
 * token refreshes reach it only in that window. Each refreshed token is stored in a
 * NavigationViewModel scoped to this fragment. Loading is deferred to lazyLoadData. The nested
 * service adds a route interceptor that sends the exported WFM page path to this fragment's route.
 */
package us.zoom.wfm.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.RouteManager
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.proguard.DocsBackPressListener
import us.zoom.proguard.DocsLifecycleListener
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.DefaultModeStrategy
import us.zoom.proguard.DocsNavigationDelegate
import us.zoom.proguard.NavigationTracker
import us.zoom.proguard.NavigationViewModel
import us.zoom.proguard.PathReplaceInterceptor
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment
import us.zoom.wfm.WfmakManager
import us.zoom.wfm.WfmakManager.WfmakListener

@ZmRoute(path = "/zoomtasks/fragment/zoomWfmMain")
class ZmWFMFragment : ZMLazyLoadDialogFragment(), DocsLifecycleListener, DocsBackPressListener, WfmakListener {
    /**
     * Built when the fragment is constructed, so it exists before any lifecycle callback forwards
     * to it.
     */
    private val delegate = DocsNavigationDelegate(this, DefaultModeStrategy(this))

    companion object {
        const val TAG = "ZmWFMFragment"
    }

    public override fun getHybridNavigationHandler(): HybridNavigationHandler {
        return delegate.getNavigationUniteHandler()
    }

    /**
     * Uses the fragment's own ViewModelStore, so repeated refreshes update the same
     * NavigationViewModel instance instead of creating new ones.
     */
    public override fun onWfmakRefreshed(wfmak: String) {
        val navVM: NavigationViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[NavigationViewModel::class.java]
        navVM.setWfmak(wfmak)
    }

    public override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        delegate.onHiddenChanged(hidden)
    }

    /**
     * The fragment is not shown as a dialog, so closing goes through finishFragment rather than
     * dialog dismissal.
     */
    public override fun dismiss() {
        finishFragment(true)
    }

    public override fun lazyLoadData() {
        delegate.executeBusinessForNavigate()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        delegate.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before delegate.onCreate and before view creation, so the DialogFragment base does
        // not wrap the content in a dialog.
        showsDialog = false
        delegate.onCreate(savedInstanceState)
        // Uses the same "wfm" key that onResume passes to NavigationTracker.
        delegate.getNavigationUniteHandler().useDefaultCallback("wfm")
        // Paired with removeListener in onDestroy. Re-adding the same instance replaces its
        // earlier entry instead of duplicating it.
        WfmakManager.instance.addListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return delegate.onCreateView(inflater, container, savedInstanceState)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps the manager's shared list from holding on to a destroyed
        // fragment and calling into it.
        WfmakManager.instance.removeListener(this)
        delegate.onDestroy()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        delegate.onDestroyView()
    }

    public override fun onPause() {
        super.onPause()
        delegate.onPause()
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        delegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onResume() {
        super.onResume()
        // Tracking runs after the base onResume and before the delegate resumes.
        NavigationTracker.track("wfm")
        delegate.onResume()
    }

    @ZmRoute(path = "/zoomtasks/service/pathReplaceForZoomWfm")
    public class ZoomWFMTasksService : PathReplaceInterceptorRegisterService {

        /**
         * Register path replace interceptor
         * Intercept the ActivityOrFragment, replace A with B, mean start B instead of A.
         *
         * @param pathReplaceInterceptorMap A map to store interceptor.
         */
        override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>) {
            // Registers directly with RouteManager under the exported WFM page's path. Nothing is
            // put into the supplied map.
            RouteManager.registerInterceptor(ExportablePageEnum.WFM.uiVal, object : PathReplaceInterceptor() {
                override fun replace(path: String): String {
                    return "/zoomtasks/fragment/zoomWfmMain"
                }

                // Matches only a path exactly equal to the WFM page value. For any matched path,
                // replace returns the fragment route unchanged.
                override fun watch(path: String): Boolean {
                    return ExportablePageEnum.WFM.uiVal == path
                }
            })
        }
    }
}
