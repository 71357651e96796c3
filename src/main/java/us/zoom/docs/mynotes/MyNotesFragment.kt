/*
 * Hosts the "mynotes" page as a dialog fragment that hands its lifecycle, view creation, back
 * presses and deferred loading to a DocsNavigationDelegate. The delegate is built in onCreate,
 * with ExternalNavDelegate when the "from" argument is 2 and DefaultModeStrategy otherwise.
 * External mode also hides the navigation bar. onCreate must run before
 * getHybridNavigationHandler, which asserts the presenter is non-null. The nested
 * PathReplaceService redirects the MY_NOTES page value to this fragment's route.
 */
package us.zoom.docs.mynotes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.proguard.DefaultModeStrategy
import us.zoom.proguard.DocsBackPressListener
import us.zoom.proguard.DocsLifecycleListener
import us.zoom.proguard.DocsNavigationDelegate
import us.zoom.proguard.ExportablePage
import us.zoom.proguard.ExternalNavDelegate
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.NavigationTracker
import us.zoom.proguard.PathReplaceInterceptor
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment
import us.zoom.videomeetings.R

@ZmRoute(path = "/mynotes/fragment/main")
class MyNotesFragment : ZMLazyLoadDialogFragment(), ExportablePage, DocsLifecycleListener,
    DocsBackPressListener {

    /**
     * Null until onCreate; every other forward uses a safe call, so those calls do nothing before
     * it is set.
     */
    private var presenter: DocsNavigationDelegate? = null

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getHybridNavigationHandler(): HybridNavigationHandler {
        // Throws NullPointerException if called before onCreate has set presenter.
        return presenter!!.navigationUniteHandler
    }

    override fun lazyLoadData() {
        // The deferred data load runs entirely in the delegate.
        presenter?.executeBusinessForNavigate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle gives null and a missing key gives 0. Only an exact 2 selects
        // external mode: from=2 builds ExternalNavDelegate, and a null bundle builds
        // DefaultModeStrategy.
        val from = arguments?.getInt("from", 0)
        val isExternal = from == 2
        // choose the strategy by the "from" argument
        val delegate = if (isExternal) ExternalNavDelegate(this) else DefaultModeStrategy(this)
        presenter = DocsNavigationDelegate(this, delegate)
        // The delegate is created and started here, before the external-mode calls below read its
        // navigationUniteHandler.
        presenter?.onCreate(savedInstanceState)

        // In external mode the handler gets the "mynotes" default callback and the navigation bar
        // is hidden.
        if (isExternal) {
            presenter?.navigationUniteHandler?.useDefaultCallback("mynotes")
            presenter?.navigationUniteHandler?.onShowNavigationBar(false)
        }

        // Style 0 is DialogFragment.STYLE_NORMAL, combined with a no-title theme.
        setStyle(0, R.style.ZMDialog_NoTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes wholly from the delegate; it is null if no presenter exists.
        return presenter?.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The page is tracked on every resume, before the delegate resumes.
        NavigationTracker.track("mynotes")
        presenter?.onResume()
    }

    override fun onDestroyView() {
        // Delegate cleanup runs before the base class tears down the view.
        presenter?.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    /**
     * Keyboard open and close events have no effect here.
     */
    override fun onKeyboardOpen() {
    }

    override fun onKeyboardClosed() {
    }

    override fun onbackpressed(): Boolean {
        // Reports the press as not consumed (false) when no presenter exists.
        return presenter?.onbackpressed() ?: false
    }

    override fun onSearchRequested(): Boolean {
        return false
    }

    companion object MyNote {
        @JvmStatic
        fun newInstance(args: Bundle? = null): MyNotesFragment {
            // The given bundle, possibly null, is attached as-is and read in onCreate for "from".
            val f = MyNotesFragment()
            f.arguments = args
            return f
        }
    }

    /**
     * Route path replace
     */
    @ZmRoute(path = "/mynotes/service/pathReplace")
    class PathReplaceService : PathReplaceInterceptorRegisterService {
        override fun registerPathReplaceInterceptor(map: MutableMap<String, PathReplaceInterceptor>) {
            // One interceptor is stored under the MY_NOTES page value and overwrites any existing
            // entry with that key. It matches only that exact path and always rewrites it to this
            // fragment's route.
            map[ExportablePageEnum.MY_NOTES.uiVal] = object : PathReplaceInterceptor() {
                override fun watch(path: String): Boolean {
                    return path == ExportablePageEnum.MY_NOTES.uiVal
                }

                override fun replace(path: String): String {
                    return "/mynotes/fragment/main"
                }
            }
        }
    }

}
