/*
 * Hosts a full-screen bottom-sheet test scene that shows a web view driven by a WebViewLogic under
 * one of four reuse modes, chosen from two boolean arguments. The fragment reads the flags in
 * onCreate, builds a ReuseStrategy and forwards each lifecycle callback to it: create, create
 * view, pause, resume, destroy view and destroy. Modes that reuse logic keep the WebViewLogic in
 * an activity-scoped LogicViewModel, so a later instance of this fragment in the same activity
 * picks up the cached logic instead of building a new one. The reuse-WebView flag becomes the
 * third constructor argument of WebViewLogic. Each resume runs navigation again.
 */
package us.zoom.unite.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.JsClient
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.UniteUi
import us.zoom.proguard.WebViewClientHooks
import us.zoom.unite.logic.LogicWrapper
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper.UniteFragmentLogicFactory
import us.zoom.unite.logic.UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig
import us.zoom.unite.logic.UniteFragmentLogic
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.UnifyWebviewTestReuseSceneFragmentBinding

/**
 * Arguments should come from createArguments, and onCreate must run before onCreateView because
 * the flags and strategy are set there.
 */
class UnifyWebViewTestReuseBottomSheetFragment : ZMPrismBottomSheetDialogFragment() {

    companion object {

        private const val TAG: String = "ReuseTestFragment"

        /**
         * These keys must match the ones read in onCreate; for example createArguments(true,
         * false) leads to LogicReuseStrategy.
         */
        fun createArguments(reuseLogic: Boolean, reuseWebView: Boolean): Bundle {
            return bundleOf("reuseLogic" to reuseLogic, "reuseWebView" to reuseWebView)
        }
    }

    private lateinit var binding: UnifyWebviewTestReuseSceneFragmentBinding

    /**
     * Both flags default to false, so a fragment created without arguments uses NoReuseStrategy.
     */
    private var reuseLogic = false

    private var reuseWebView = false

    /**
     * Assigned in onCreate; any callback that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var strategy: ReuseStrategy

    /**
     * Obtained through activityViewModels, so every fragment of this class in the same activity
     * shares one instance, and it outlives each fragment. It holds at most one logic, and setLogic
     * replaces any earlier one.
     */
    class LogicViewModel : ViewModel(), LogicHolder {

        private var logic: WebViewLogic? = null

        /**
         * Returns the cached logic, or null before the first setLogic and after onCleared.
         */
        override fun navigate(): WebViewLogic? = logic

        override fun setLogic(logic: WebViewLogic) {
            this.logic = logic
        }

        override fun onCleared() {
            super.onCleared()
            // Runs when the activity's view model store is cleared and drops the only reference
            // this holder keeps, so a later lookup starts fresh.
            this.logic = null
        }
    }

    /**
     * Strategies read and store the cached logic through this interface without depending on the
     * view model type.
     */
    interface LogicHolder {
        fun setLogic(logic: WebViewLogic)

        fun navigate(): WebViewLogic?
    }

    class ReuseTestUi(
        fragment: Fragment,
        builder: UniteFragmentLogicFactory<Fragment>,
    ) : UniteDefaultUi<Fragment>(fragment, builder)

    /**
     * The reuse argument is passed unchanged to UniteFragmentLogic; the strategies set it from the
     * reuse-WebView flag.
     */
    class WebViewLogic(fragment: Fragment, uniteUI: UniteUi, reuse: Boolean) :
        UniteFragmentLogic<Fragment>(fragment, uniteUI, reuse) {

        override fun getModuleType(): Int {
            return 62
        }

        override fun createJsClient(): JsClient {
            return JsClient.JsClientBuilder()
                .setWebView(safeWebViewWrapper)
                .setFragment(fragment)
                .build()
        }

        /**
         * Builds the web view layout first, then asks uniteViewModel to navigate to a fixed URL.
         * Because onResume calls this through the strategy, each resume builds the layout and
         * navigates again.
         */
        override fun executeBusinessForNavigate() {
            createAndInitWebViewLayout()
            uniteViewModel.navigate(
                ZmHybridProtos.NavigateParam.newBuilder()
                    .setUrl("https://webapps.example")
                    .build()
            )
        }

        /**
         * Answers true for every URL and iframe check.
         */
        override fun initWebSettingsPreNavigate(webView: ZmSafeWebView) {
            super.initWebSettingsPreNavigate(webView)
            // Registered after the parent's setup, so it is set once the parent's web settings are
            // in place.
            safeWebViewWrapper.setUrlLoadCallback(object : WebViewClientHooks.UrlLoadCallback {
                override fun shouldOverrideUrlLoading(
                    webView: WebView,
                    url: String,
                    iframeSrc: String,
                ): Boolean {
                    return true
                }

                override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                    return true
                }
            })
        }

        override fun getUniteName(): String {
            return "UnifyWebViewReuseTestLogic"
        }
    }

    /**
     * Each subclass owns the logic and UI for one mode, and the base class supplies the shared
     * view model and the title-less UI builder. The fragment calls initialize, then createView,
     * then resumeLogic with navigate and pauseLogic in pairs, then destroyView and destroyLogic.
     */
    sealed class ReuseStrategy(private val fragment: Fragment) {

        /**
         * This is a lazy delegate, resolved on first use inside initialize during onCreate, when
         * the fragment is already attached to its activity.
         */
        private val viewModel by fragment.activityViewModels<LogicViewModel>()

        abstract fun initialize(savedInstanceState: Bundle?)

        fun getLogicHolder(): LogicHolder = viewModel

        abstract fun createView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View

        abstract fun navigate()

        fun createUiBuilder(): UniteFragmentLogicFactory<Fragment> {
            // Every strategy builds its UI from this factory, so the title bar is hidden in all
            // modes.
            return UniteFragmentLogicFactory<Fragment>(fragment).setViewVisible(createTitleConfig())
        }

        fun createTitleConfig(): TitleConfig {
            return TitleConfig()
                .setTitleShow(false)
        }

        abstract fun destroyLogic()

        abstract fun destroyView()

        abstract fun pauseLogic()

        abstract fun resumeLogic()

        /**
         * Builds a new logic on each onCreate with reuse off and tears it down in onDestroyView
         * and onDestroy; nothing is stored in the view model.
         */
        class NoReuseStrategy(private val fragment: Fragment) : ReuseStrategy(fragment) {

            private lateinit var reuseTestLogic: WebViewLogic

            private lateinit var reuseTestUI: ReuseTestUi

            override fun initialize(savedInstanceState: Bundle?) {
                reuseTestUI = ReuseTestUi(fragment, createUiBuilder())
                reuseTestLogic = WebViewLogic(fragment, reuseTestUI, false)
                reuseTestLogic.onCreate(savedInstanceState)
            }

            override fun createView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?,
            ): View {
                return reuseTestLogic.onCreateView(inflater, container, null)
            }

            override fun navigate() {
                reuseTestLogic.executeBusinessForNavigate()
            }

            override fun destroyLogic() {
                reuseTestLogic.onDestroy()
            }

            override fun destroyView() {
                reuseTestLogic.onDestroyView()
            }

            override fun pauseLogic() {
                reuseTestLogic.onPause()
            }

            override fun resumeLogic() {
                reuseTestLogic.onResume()
            }
        }

        /**
         * Shares the logic across fragment instances through the view model but passes false for
         * reuse when it builds a new one.
         */
        class LogicReuseStrategy(private val fragment: Fragment) : ReuseStrategy(fragment) {

            private lateinit var reuseTestLogic: WebViewLogic

            private lateinit var reuseTestUI: ReuseTestUi

            private lateinit var logicWrapper: LogicWrapper<Fragment>

            override fun initialize(savedInstanceState: Bundle?) {
                reuseTestUI = ReuseTestUi(fragment, createUiBuilder())
                val logicHolder = getLogicHolder()
                // Null means no earlier instance in this activity has stored a logic, or the view
                // model was cleared.
                val cache = logicHolder.navigate()
                if (cache == null) {
                    reuseTestLogic = WebViewLogic(fragment, reuseTestUI, false)
                    // The logic is stored before onCreate, so the next fragment instance finds it
                    // even after this one is destroyed.
                    logicHolder.setLogic(reuseTestLogic)
                    logicWrapper = LogicWrapper(reuseTestLogic)
                    reuseTestLogic.onCreate(savedInstanceState)
                } else {
                    reuseTestLogic = cache
                    logicWrapper = LogicWrapper(cache)
                    // For a cached logic, creation goes through LogicWrapper.onCreate with this
                    // fragment's new UI and saved state, not through onCreate on the logic itself.
                    logicWrapper.onCreate(reuseTestUI, savedInstanceState)
                }
            }

            override fun createView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?,
            ): View {
                return reuseTestLogic.onCreateView(inflater, container, null)
            }

            override fun navigate() {
                reuseTestLogic.executeBusinessForNavigate()
            }

            /**
             * Left empty so the shared logic is not torn down. The logic's onDestroy is therefore
             * never called from this fragment, and the reference is only dropped in
             * LogicViewModel.onCleared.
             */
            override fun destroyLogic() {
                // The logic is kept by the activity-scoped view model
            }

            override fun destroyView() {
                // The logic is kept by the activity-scoped view model
            }

            override fun pauseLogic() {
                reuseTestLogic.onPause()
            }

            override fun resumeLogic() {
                reuseTestLogic.onResume()
            }
        }

        /**
         * Has the same lifecycle as NoReuseStrategy but builds the logic with reuse set to true;
         * nothing is cached in the view model.
         */
        class WebViewReuseStrategy(private val fragment: Fragment) :
            ReuseStrategy(fragment) {

            private lateinit var reuseTestLogic: WebViewLogic

            private lateinit var reuseTestUI: ReuseTestUi

            override fun initialize(savedInstanceState: Bundle?) {
                reuseTestUI = ReuseTestUi(fragment, createUiBuilder())
                reuseTestLogic = WebViewLogic(fragment, reuseTestUI, true)
                reuseTestLogic.onCreate(savedInstanceState)
            }

            override fun createView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?,
            ): View {
                return reuseTestLogic.onCreateView(inflater, container, null)
            }

            override fun navigate() {
                reuseTestLogic.executeBusinessForNavigate()
            }

            override fun destroyLogic() {
                reuseTestLogic.onDestroy()
            }

            override fun destroyView() {
                reuseTestLogic.onDestroyView()
            }

            override fun pauseLogic() {
                reuseTestLogic.onPause()
            }

            override fun resumeLogic() {
                reuseTestLogic.onResume()
            }
        }

        /**
         * Combines both modes: it caches the logic in the view model like LogicReuseStrategy and
         * creates it with reuse set to true.
         */
        class FullReuseStrategy(private val fragment: Fragment) : ReuseStrategy(fragment) {

            private lateinit var reuseTestLogic: WebViewLogic

            private lateinit var reuseTestUI: ReuseTestUi

            private lateinit var logicWrapper: LogicWrapper<Fragment>

            override fun initialize(savedInstanceState: Bundle?) {
                reuseTestUI = ReuseTestUi(fragment, createUiBuilder())
                val logicHolder = getLogicHolder()
                val cache = logicHolder.navigate()
                if (cache == null) {
                    reuseTestLogic = WebViewLogic(fragment, reuseTestUI, true)
                    logicHolder.setLogic(reuseTestLogic)
                    logicWrapper = LogicWrapper(reuseTestLogic)
                    reuseTestLogic.onCreate(savedInstanceState)
                } else {
                    reuseTestLogic = cache
                    logicWrapper = LogicWrapper(cache)
                    logicWrapper.onCreate(reuseTestUI, savedInstanceState)
                }
            }

            override fun createView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?,
            ): View {
                return reuseTestLogic.onCreateView(inflater, container, null)
            }

            override fun navigate() {
                reuseTestLogic.executeBusinessForNavigate()
            }

            /**
             * As in LogicReuseStrategy, both destroy callbacks are empty, so the cached logic
             * stays usable by the next instance.
             */
            override fun destroyLogic() {
                // The logic is kept by the activity-scoped view model
            }

            override fun destroyView() {
                // The logic is kept by the activity-scoped view model
            }

            override fun pauseLogic() {
                reuseTestLogic.onPause()
            }

            override fun resumeLogic() {
                reuseTestLogic.onResume()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        return PrismBottomSheetDialog(
            requireContext(),
            R.style.ZMPrismBottomSheetDialog_Modal_EdgeToEdge
        ).apply {
            // Skipping the collapsed state and starting expanded makes the sheet open at full
            // height and go straight from expanded to hidden when dismissed.
            behavior.isSkipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setMaxHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            setFullScreen(true)
        }
    }

    // Picks the strategy from the two reuse flags
    private fun createStrategy(): ReuseStrategy {
        // For example, reuseLogic true with reuseWebView false gives LogicReuseStrategy, and both
        // false gives NoReuseStrategy.
        return if (reuseLogic) {
            if (reuseWebView) {
                ReuseStrategy.FullReuseStrategy(this)
            } else {
                ReuseStrategy.LogicReuseStrategy(this)
            }
        } else {
            if (reuseWebView) {
                ReuseStrategy.WebViewReuseStrategy(this)
            } else {
                ReuseStrategy.NoReuseStrategy(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getBoolean returns false for a missing key, and a null arguments bundle also
        // falls back to false.
        reuseLogic = arguments?.getBoolean("reuseLogic") ?: false
        reuseWebView = arguments?.getBoolean("reuseWebView") ?: false
        // The strategy is built and initialized here, before onCreateView, because createView uses
        // the logic that initialize creates.
        strategy = createStrategy()
        strategy.initialize(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UnifyWebviewTestReuseSceneFragmentBinding.inflate(inflater, container, false)
        // The strategy's view is created with the container as parent and added so that it fills
        // it. The binding must be set here because onViewCreated writes to it.
        binding.webviewContainer.addView(
            strategy.createView(inflater, binding.webviewContainer, savedInstanceState),
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // In the two logic-reuse modes this does nothing, so the logic stays in the view model.
        strategy.destroyLogic()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        strategy.destroyView()
    }

    override fun onPause() {
        super.onPause()
        strategy.pauseLogic()
    }

    override fun onResume() {
        super.onResume()
        strategy.resumeLogic()
        // Resume runs before navigate, so the logic is already resumed when navigation starts;
        // this repeats every time the fragment returns to the foreground.
        strategy.navigate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the active flags on screen, so the mode under test is visible.
        binding.description.text = "reuseLogic: $reuseLogic, reuseWebView: $reuseWebView"
    }

}
