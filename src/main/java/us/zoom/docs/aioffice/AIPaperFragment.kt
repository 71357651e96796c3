/*
 * A dialog fragment routed at /aipaper/fragment/main that hands its view, lifecycle and back-press
 * work to a DocsNavigationDelegate created in onCreate. The "from" argument selects the delegate's
 * strategy: 2 picks ExternalNavDelegate, which also gets the default "paper" callback and a hidden
 * navigation bar, and any other value picks DefaultModeStrategy. Keyboard and search hooks are
 * deliberately inert. A nested service registers a path interceptor that rewrites the AI_PAPER
 * page value to this fragment's route.
 */
package us.zoom.docs.aioffice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.proguard.DefaultModeStrategy
import us.zoom.proguard.DeepLinkEvent
import us.zoom.proguard.DocsBackPressListener
import us.zoom.proguard.DocsLifecycleListener
import us.zoom.proguard.DocsNavigationDelegate
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.ExportablePage
import us.zoom.proguard.ExternalNavDelegate
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.NavigationTracker
import us.zoom.proguard.PathReplaceInterceptor
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment
import us.zoom.videomeetings.R

@ZmRoute(path = "/aipaper/fragment/main")
class AIPaperFragment : ZMLazyLoadDialogFragment(), ExportablePage, DocsLifecycleListener,
    DocsBackPressListener {
    /**
     * Null until onCreate; every forwarding call below uses ?. except getHybridNavigationHandler.
     */
    private var delegate: DocsNavigationDelegate? = null

    companion object {
        /**
         * Arguments may be null, in which case onCreate treats the fragment as not external and
         * posts no deep-link event.
         */
        @JvmStatic
        fun create(args: Bundle? = null): AIPaperFragment {
            val fragment = AIPaperFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isAvailable(): Boolean = false

    override fun getHybridNavigationHandler(): HybridNavigationHandler {
        // Throws NullPointerException if called before onCreate has assigned delegate.
        return delegate!!.navigationUniteHandler
    }

    /**
     * Hook of the lazy-load base class; all of its work is left to the delegate.
     */
    override fun lazyLoadData() {
        delegate?.executeBusinessForNavigate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key counts as not external, because both null == 2 and 0 == 2 are
        // false.
        val isExternal =
            arguments?.getInt("from", 0) == 2
        val strategy = if (isExternal) ExternalNavDelegate(this) else DefaultModeStrategy(this)

        delegate =
            DocsNavigationDelegate(
                this,
                strategy
            )

        // The external-mode handler settings below are applied only after the delegate has
        // received onCreate.
        delegate?.onCreate(savedInstanceState)

        if (isExternal) {
            delegate?.navigationUniteHandler?.useDefaultCallback("paper")
            delegate?.navigationUniteHandler?.onShowNavigationBar(false)
        }

        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.ZMDialog_NoTitle)
        val bundle = arguments
        // When the flag is true, an aiPaper-sourced DeepLinkEvent is posted on each onCreate,
        // including recreation, because the arguments survive it.
        if (bundle?.getBoolean("is_from_external_deep_link", false) == true) {
            EventBus.getDefault()
                .post(DeepLinkEvent(DeepLinkEvent.Source.aiPaper()))
        }
    }

    /**
     * The view comes entirely from the delegate and is null while delegate is null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = delegate?.onCreateView(inflater, container, savedInstanceState)

    override fun onDestroy() {
        super.onDestroy()
        // The delegate runs after super in onDestroy but before super in onDestroyView.
        delegate?.onDestroy()
    }

    override fun onDestroyView() {
        delegate?.onDestroyView()
        super.onDestroyView()
    }

    override fun onKeyboardClosed() {
        // ignore
    }

    override fun onKeyboardOpen() {
        // ignore
    }

    override fun onResume() {
        super.onResume()
        // Tracks "paper" on every resume before the delegate resumes.
        NavigationTracker.track("paper")
        delegate?.onResume()
    }

    override fun onSearchRequested(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate?.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns false, leaving the back press unhandled, when delegate is null.
     */
    override fun onbackpressed(): Boolean = delegate?.onbackpressed() ?: false

    @ZmRoute(path = "/aipaper/service/pathReplace")
    class PathReplaceService : PathReplaceInterceptorRegisterService {
        override fun registerPathReplaceInterceptor(map: MutableMap<String, PathReplaceInterceptor>) {
            // The interceptor is keyed and matched on the same uiVal, and replace ignores its
            // input and returns this fragment's route.
            map[ExportablePageEnum.AI_PAPER.uiVal] = object : PathReplaceInterceptor() {
                override fun watch(path: String) = path.equals(ExportablePageEnum.AI_PAPER.uiVal)

                override fun replace(path: String) = "/aipaper/fragment/main"

            }
        }
    }
}
