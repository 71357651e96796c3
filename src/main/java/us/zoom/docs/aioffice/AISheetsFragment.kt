/*
 * A dialog fragment routed at /aisheets/fragment/main that forwards view creation, lifecycle
 * callbacks and back presses to a DocsNavigationDelegate built in onCreate. The strategy is chosen
 * from the "from" argument: 2 selects ExternalNavDelegate, together with the default "sheet"
 * callback and a hidden navigation bar, while any other value, or no arguments at all, selects
 * DefaultModeStrategy. Keyboard and search hooks do nothing. A nested service maps the AI_SHEETS
 * page value onto this fragment's route.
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

@ZmRoute(path = "/aisheets/fragment/main")
class AISheetsFragment : ZMLazyLoadDialogFragment(), ExportablePage, DocsLifecycleListener,
    DocsBackPressListener {
    /**
     * Assigned in onCreate; before that, every ?. call below is skipped and
     * getHybridNavigationHandler throws.
     */
    private var delegate: DocsNavigationDelegate? = null

    companion object {
        @JvmStatic
        fun create(args: Bundle? = null): AISheetsFragment {
            val fragment = AISheetsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isAvailable(): Boolean = false

    override fun getHybridNavigationHandler(): HybridNavigationHandler {
        // The !! makes this throw NullPointerException if it is called before onCreate.
        return delegate!!.navigationUniteHandler
    }

    /**
     * Called by the lazy-load base class; the delegate does all of the work.
     */
    override fun lazyLoadData() {
        delegate?.executeBusinessForNavigate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key read as not external: null == 2 and 0 == 2 are both
        // false.
        val isExternal =
            arguments?.getInt("from", 0) == 2
        val strategy = if (isExternal) ExternalNavDelegate(this) else DefaultModeStrategy(this)

        delegate =
            DocsNavigationDelegate(
                this,
                strategy
            )

        // The delegate receives onCreate before its navigationUniteHandler is configured for
        // external mode.
        delegate?.onCreate(savedInstanceState)

        if (isExternal) {
            delegate?.navigationUniteHandler?.useDefaultCallback("sheet")
            delegate?.navigationUniteHandler?.onShowNavigationBar(false)
        }

        // The dialog style is set here, in onCreate, ahead of dialog creation.
        setStyle(STYLE_NORMAL, R.style.ZMDialog_NoTitle)
        val bundle = arguments
        // The flag defaults to false; when true, an aiSheets-sourced DeepLinkEvent goes to the
        // default EventBus on each onCreate, including recreation with the same arguments.
        if (bundle?.getBoolean("is_from_external_deep_link", false) == true) {
            EventBus.getDefault()
                .post(DeepLinkEvent(DeepLinkEvent.Source.aiSheets()))
        }
    }

    /**
     * Returns null when no delegate exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = delegate?.onCreateView(inflater, container, savedInstanceState)

    override fun onDestroy() {
        super.onDestroy()
        delegate?.onDestroy()
    }

    /**
     * The delegate tears down before super.onDestroyView, which is the reverse of the onDestroy
     * order.
     */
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
        // Records "sheet" on every resume, ahead of delegate.onResume.
        NavigationTracker.track("sheet")
        delegate?.onResume()
    }

    override fun onSearchRequested(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate?.onViewCreated(view, savedInstanceState)
    }

    /**
     * Falls back to false, so the back press is not consumed, if delegate is null.
     */
    override fun onbackpressed(): Boolean = delegate?.onbackpressed() ?: false

    @ZmRoute(path = "/aisheets/service/pathReplace")
    class PathReplaceService : PathReplaceInterceptorRegisterService {
        override fun registerPathReplaceInterceptor(map: MutableMap<String, PathReplaceInterceptor>) {
            // watch compares against the same uiVal used as the map key; replace returns this
            // fragment's route whatever path it is given.
            map[ExportablePageEnum.AI_SHEETS.uiVal] = object : PathReplaceInterceptor() {
                override fun watch(path: String) = path.equals(ExportablePageEnum.AI_SHEETS.uiVal)

                override fun replace(path: String) = "/aisheets/fragment/main"
            }
        }
    }

}
