/*
 * Hosts the hub page as a lazily loaded dialog fragment that hands view building, resume, lazy
 * loading, back press and teardown to a DocsNavigationDelegate created in onCreate. The "from"
 * argument chooses between the external and default navigation strategies. A nested service maps
 * the hub's exportable page value onto this fragment's route. The fragment also implements
 * SimpleActivity.BackPressedHandler, which always answers false; only the docs back-press path
 * consults the delegate.
 */
package us.zoom.docs.hub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrozo.videobox.SimpleActivity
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

@ZmRoute(path = "/hub/fragment/main")
class HubFragment: ZMLazyLoadDialogFragment(), ExportablePage,
    DocsLifecycleListener, DocsBackPressListener, SimpleActivity.BackPressedHandler {

    companion object {
        private const val ARG_FROM_WORKPLACE = "from"

        @JvmStatic
        fun newInstance(bundle: Bundle?): HubFragment {
            return create(bundle)
        }

        @JvmStatic
        fun create(
            args: Bundle? = null,
        ): HubFragment {
            // With a null bundle, arguments stay null and onCreate treats "from" as 0.
            val fragment = HubFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreate. Until then every ?. forward is skipped, and getHybridNavigationHandler
     * throws.
     */
    private var delegate: DocsNavigationDelegate? = null

    /**
     * Always reports the action as not handled.
     */
    override fun onActionRequested(): Boolean = false

    override fun getHybridNavigationHandler(): HybridNavigationHandler {
        return delegate!!.getNavigationUniteHandler()
    }

    override fun lazyLoadData() {
        delegate?.executeBusinessForNavigate();
    }

    /**
     * SimpleActivity's back-press hook never consumes the event. Back handling through the
     * delegate goes only via onbackpressed.
     */
    override fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives 0, so only an explicit 2 selects ExternalNavDelegate.
        val isFromPresent = arguments?.getInt(ARG_FROM_WORKPLACE, 0) == 2
        val strategy = if (isFromPresent) ExternalNavDelegate(this) else DefaultModeStrategy(this)
        delegate = DocsNavigationDelegate(
            this,
            strategy
        ).also {
            it.onCreate(savedInstanceState)
        }

        if (isFromPresent) {
            // In external mode the handler gets the page key "hub", the same key that onResume
            // tracks.
            delegate?.getNavigationUniteHandler()?.useDefaultCallback("hub")
            delegate?.getNavigationUniteHandler()?.onShowNavigationBar(false)
        }
        // Set during onCreate so the dialog is built with this style.
        setStyle(STYLE_NORMAL, R.style.ZMDialog_NoTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = delegate?.onCreateView(inflater, container, savedInstanceState)

    override fun onDestroy() {
        super.onDestroy()
        // super runs first here, so the delegate is torn down after the fragment's own onDestroy.
        delegate?.onDestroy()
    }

    override fun onDestroyView() {
        // The delegate drops its view state before super releases the fragment's view.
        delegate?.onDestroyView()
        super.onDestroyView()
    }

    override fun onKeyboardClosed() {
    }

    override fun onKeyboardOpen() {
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, before the delegate resumes, whichever strategy was chosen.
        NavigationTracker.track("hub")
        delegate?.onResume()
    }

    override fun onSearchRequested(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate?.onViewCreated(view, savedInstanceState)
    }

    override fun onZMTabGetPAAPNavigateLocate() = 17

    override fun onbackpressed(): Boolean {
        // Returns false, leaving the press unhandled, if no delegate exists yet.
        return  delegate?.onbackpressed() ?: false
    }

    @ZmRoute(path = "/hub/service/pathReplace")
    class PathReplaceService : PathReplaceInterceptorRegisterService {
        override fun registerPathReplaceInterceptor(map: MutableMap<String, PathReplaceInterceptor>) {
            // Stored under the hub's uiVal, replacing any interceptor already registered for that
            // key.
            map[ExportablePageEnum.HUB.uiVal] = object : PathReplaceInterceptor() {
                override fun replace(path: String): String {
                    return "/hub/fragment/main"
                }

                override fun watch(path: String): Boolean {
                    // Matches only the exact uiVal string. replace ignores its argument and always
                    // returns the hub route.
                    return ExportablePageEnum.HUB.uiVal == path
                }

            }
        }
    }
}
