/*
 * Hosts an AI slides page as a lazily loaded dialog fragment that hands its real work to a
 * DocsNavigationDelegate. onCreate picks a navigation strategy from the "from" argument, builds
 * the delegate and passes it the saved state. Later lifecycle calls (view creation, resume, lazy
 * load, back press and teardown) are forwarded to that same delegate. A nested service registers a
 * path interceptor that reroutes the exportable AI slides page value to this fragment's route.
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

@ZmRoute(path = "/aislides/fragment/main")
class AISlidesFragment: ZMLazyLoadDialogFragment(), ExportablePage,
    DocsLifecycleListener, DocsBackPressListener {

    companion object {
        private const val ARG_FROM_WORKPLACE = "from"

        @JvmStatic
        fun newInstance(bundle: Bundle?): AISlidesFragment {
            return create(bundle)
        }

        @JvmStatic
        fun create(
            args: Bundle? = null,
        ): AISlidesFragment {
            val fragment = AISlidesFragment()
            // A null bundle leaves arguments null, which onCreate reads as "from" 0 and no deep
            // link flag.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until onCreate runs. Every forward uses ?. so calls made before then do nothing;
     * getHybridNavigationHandler is the only exception.
     */
    private var delegate: DocsNavigationDelegate? = null

    override fun getHybridNavigationHandler(): HybridNavigationHandler {
        // Throws if called before onCreate has assigned delegate.
        return delegate!!.getNavigationUniteHandler()
    }

    override fun lazyLoadData() {
        delegate?.executeBusinessForNavigate();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an int "from" equal to 2 counts here. A missing bundle or key yields 0 and selects
        // the default strategy.
        val isFromPresent = arguments?.getInt(ARG_FROM_WORKPLACE, 0) == 2
        val strategy = if (isFromPresent) ExternalNavDelegate(this) else DefaultModeStrategy(this)
        delegate = DocsNavigationDelegate(
            this,
            strategy
        ).also {
            // The delegate's onCreate runs before the present-mode handler calls below, so the
            // handler is configured on an already initialized delegate.
            it.onCreate(savedInstanceState)
        }

        if (isFromPresent) {
            delegate?.getNavigationUniteHandler()?.useDefaultCallback("present")
            delegate?.getNavigationUniteHandler()?.onShowNavigationBar(false)
        }
        // The style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.ZMDialog_NoTitle)

        // notify that the page was opened from an external deep link
        if (arguments?.getBoolean("is_from_external_deep_link", false) == true) {
            EventBus.getDefault().post(DeepLinkEvent(DeepLinkEvent.Source.aiSlides()))
        }
    }

    /**
     * Returns whatever view the delegate inflates, or null when the delegate is unset.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = delegate?.onCreateView(inflater, container, savedInstanceState)

    override fun onDestroy() {
        super.onDestroy()
        delegate?.onDestroy()
    }

    override fun onDestroyView() {
        // The delegate releases its view state before the fragment's own view is torn down, which
        // reverses the order used in onViewCreated.
        delegate?.onDestroyView()
        super.onDestroyView()
    }

    override fun onKeyboardClosed() {

    }

    override fun onKeyboardOpen() {
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Reports the same page key that onCreate gives the navigation handler.
        NavigationTracker.track("present")
        delegate?.onResume()
    }

    override fun onSearchRequested(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate?.onViewCreated(view, savedInstanceState)
    }

    override fun onbackpressed(): Boolean {
        // Falls back to false, leaving the back press unhandled, when there is no delegate.
        return  delegate?.onbackpressed() ?: false
    }

    @ZmRoute(path = "/aislides/service/pathReplace")
    class PathReplaceService : PathReplaceInterceptorRegisterService {
        override fun registerPathReplaceInterceptor(map: MutableMap<String, PathReplaceInterceptor>) {
            // Keyed by the page's uiVal, so any earlier entry under that key is overwritten.
            map[ExportablePageEnum.AI_SLIDES.uiVal] = object : PathReplaceInterceptor() {
                override fun replace(path: String): String {
                    return "/aislides/fragment/main"
                }

                // Accepts only the exact uiVal string. replace ignores its input and always
                // returns this fragment's route.
                override fun watch(path: String): Boolean {
                    return ExportablePageEnum.AI_SLIDES.uiVal == path
                }

            }
        }
    }

}
