/*
 * Hosts a tabbed test harness for hybrid web views. The outer fragment keeps one chip per content
 * fragment, linked through a random UUID tag, and offers a more-menu whose actions go to the
 * content fragment that resumed last, because each content fragment registers itself as the
 * callback in onResume. Each content fragment picks a TestApi in onCreate: UniteTestApi drives a
 * UniteFragmentLogic and UniteDefaultUi pair, while WebViewTestApi drives a UnifyWebViewController
 * bound to a view. The content fragment forwards its lifecycle steps to the chosen TestApi in
 * order, and the init URL kept in preferences is copied into each new tab's arguments.
 */
package us.zoom.unite.test

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.ActionSheetItem
import us.zoom.proguard.ChatMailCallbacks
import us.zoom.proguard.DocsBackPressListener
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.InMeetingStateProvider
import us.zoom.proguard.JsClient
import us.zoom.proguard.Logger4
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.MoreMenuHandler
import us.zoom.proguard.NavigateListener
import us.zoom.proguard.PermissionPolicyListener
import us.zoom.proguard.PermissionRequestListener
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.PrismMenuItem
import us.zoom.proguard.ProcessUtils
import us.zoom.proguard.ProgressListener
import us.zoom.proguard.TextWeightUtils
import us.zoom.proguard.UrlLoadingListener
import us.zoom.proguard.WebViewErrorPage
import us.zoom.proguard.startSafeTransaction
import us.zoom.uicommon.widget.view.ZMTextView
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unify.webview.UnifyWebViewData
import us.zoom.unify.webview.UnifyWebViewUtil
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteFragmentLogic
import us.zoom.unite.widget.ZmUniteWebErrorView
import us.zoom.videomeetings.databinding.UnifyWebviewTestContentFragmentBinding
import us.zoom.videomeetings.databinding.UnifyWebviewTestFragmentBinding
import us.zoom.videomeetings.databinding.UnifyWebviewTestSetupInitUrlDialogBinding

/**
 * Outer test fragment that is also its own more-menu handler; its view-based methods rely on
 * binding, which exists only between onCreateView and onDestroyView.
 */
class UnifyWebViewTestFragment : Fragment(), MoreMenuHandler<PrismMenuItem>, DocsBackPressListener {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws a
     * NullPointerException outside that window.
     */
    private var binding: UnifyWebviewTestFragmentBinding? = null
    /**
     * Fallback returned by getHybridNavigationHandler when no tab is registered or the registered
     * tab gives no handler.
     */
    private val navigationHandler: HybridNavigationHandler = NoOpNavigationHandler()

    /**
     * Set from preferences in onCreate and replaced by saveInitUrl; it is read when each tab is
     * created, so a change only reaches tabs added afterwards.
     */
    private lateinit var contentInitUrl: String
    /**
     * Label and chip id of the next tab; the first tab gets "0", and the value only grows, so ids
     * are not reused after a tab is closed.
     */
    private var tabCounter: Int = 0
    /**
     * Set by each content fragment in its onResume and cleared by closeFragment when that fragment
     * is removed; menu actions go through it and do nothing while it is null.
     */
    private var callback: TestCallback? = null

    /**
     * Updates the in-memory URL and persists it under the same key onCreate reads, so the choice
     * carries over to a new instance of this fragment.
     */
    private fun saveInitUrl(url: String) {
        contentInitUrl = url
        PreferenceUtil.saveStringValue("zm_unifywebview_test_default_url", url)
    }

    /**
     * Requests the menu sends to the active content fragment; isTestMode hands back that
     * fragment's navigation handler, and navigate is what the show-error menu entry calls.
     */
    interface TestCallback {
        fun setFromFirstPage(isFromFirstPage: Boolean)
        fun hideErrorPage()
        fun notifyThemeChanged()
        fun isTestMode(): HybridNavigationHandler?
        fun navigate()
    }

    private fun setCallback(callback: TestCallback) {
        this.callback = callback
    }

    private fun getBinding(): UnifyWebviewTestFragmentBinding {
        return binding!!
    }

    /**
     * Creates a content fragment and a chip for it; the chip's tag is the fragment tag, which is
     * how ChipSelectListener and closeFragment find the fragment for a chip. Example: with
     * tabCounter at 2 the chip is labeled "2", gets id 2, is selected, and the counter becomes 3.
     */
    private fun addTestTab(v2: Boolean) {
        val tag = addContentFragment(v2)
        val tab = ZMPrismChipTabLayout.ChipTab(tabCounter.toString())
        tab.setChipId(tabCounter)
        tab.tag = tag
        getBinding().testFragments.addChip(tab)
        // Drop the vertical padding of the chip view
        val tabView = tab.viewRef?.get()
        if (tabView != null) {
            tabView.setPadding(tabView.paddingLeft, 0, tabView.paddingRight, 0)
        }
        // The counter is incremented only after selection, so label and id share one value.
        getBinding().testFragments.selectChip(tab, true)
        tabCounter++
    }

    /**
     * Adds a content fragment to the content container and returns its tag; the arguments carry
     * the API choice and the current contentInitUrl, which the content fragment reads in its
     * onCreate.
     */
    private fun addContentFragment(v2: Boolean): String {
        val args = bundleOf(
            ARG_NEW_API to v2,
            ARG_INIT_URL to contentInitUrl
        )
        val fragment = UnifyWebViewTestContentFragment().apply {
            arguments = args
        }
        // A random UUID keeps tags distinct across tabs, so findFragmentByTag matches one
        // fragment.
        val tag = UUID.randomUUID().toString()

        startSafeTransaction {
            add(getBinding().content.id, fragment, tag)
            show(fragment)
            // Allowing RESUMED lets the new fragment reach onResume, where it registers as the
            // callback.
            setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        }

        return tag
    }

    /**
     * Removes a tab's fragment and chip by tag. A missing fragment is logged but the chip is still
     * looked up and removed; if the removed fragment was the callback, menu actions do nothing
     * until another tab resumes.
     */
    fun closeFragment(tag: String) {
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            Logger4.error(TAG, "closeFragment, can't find child fragment with tag $tag")
        } else {
            startSafeTransaction {
                remove(fragment)
            }
            // Identity check, so a different tab's registration is kept.
            if (callback === fragment) {
                callback = null
            }
        }
        val tab = getBinding().testFragments.chips.find {
            it.tag == tag
        }
        if (tab == null) {
            Logger4.error(TAG, "closeFragment, can't find chip with tag $tag")
            return
        }
        getBinding().testFragments.removeChip(tab)
        // Falls back to the first remaining chip; with no chips left, no tab is selected.
        if (getBinding().testFragments.chips.isNotEmpty()) {
            getBinding().testFragments.selectIndex(0)
        }
    }

    /**
     * These views are used by TestUniteUi as the top bar and sub-navigation of V1 tabs.
     */
    fun getDetailSubNavigation(): ZMPrismChipTabLayout = getBinding().detailSubNavigation

    fun getDetailTopBar(): ZMPrismDefaultTopBar = getBinding().detailTopBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the saved URL with TAURI_DEV_APPS_URL as default; the Elvis fallback also covers a
        // null return.
        contentInitUrl = PreferenceUtil.readStringValue("zm_unifywebview_test_default_url", TAURI_DEV_APPS_URL)
            ?: TAURI_DEV_APPS_URL
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UnifyWebviewTestFragmentBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().addV1.setOnClickListener {
            addTestTab(false)
        }
        getBinding().addV2.setOnClickListener {
            addTestTab(true)
        }
        // The listener shows and resumes the selected chip's fragment, or hides it and caps it at
        // STARTED.
        getBinding().testFragments.setOnChipTabSelectListener(
            ChipSelectListener(this)
        )
        // Content fragments kept from an earlier view have no chips, so they are removed first.
        val staleFragments = childFragmentManager.fragments.filterIsInstance<UnifyWebViewTestContentFragment>()
        if (staleFragments.isNotEmpty()) {
            startSafeTransaction {
                staleFragments.forEach { remove(it) }
            }
        }
        // Every new view starts with one V1 tab, added after the stale fragments are removed.
        addTestTab(false)
    }

    override fun onDestroyView() {
        // Cleared before super so the old view is not held; getBinding throws from here on.
        binding = null
        super.onDestroyView()
    }

    override fun getMoreMenuHandler(): MoreMenuHandler<PrismMenuItem> {
        return this
    }

    /**
     * Uses the registered tab's handler; V2 tabs return null from getNavigationHandler, so they,
     * like the no-tab case, get the no-op handler.
     */
    override fun getHybridNavigationHandler(): HybridNavigationHandler {
        return callback?.isTestMode() ?: navigationHandler
    }

    /**
     * The more menu is shown so the test actions below are reachable.
     */
    override fun shouldShowMoreMenu(): Boolean {
        return true
    }

    /**
     * Returns one group of six items; each carries a MENU_ tag that onMenuItemClick switches on,
     * so a new item needs both a distinct tag constant and a branch there.
     */
    override fun onCreateMenuItems(
        fragment: Fragment,
        prismMenu: PrismMenu
    ): List<List<MenuItem2>> {
        val setupUrlItem = MenuItem2("Setup init url").apply {
            itemTag = MENU_SETUP_URL
        }
        val showErrorItem = MenuItem2("Show error page").apply {
            itemTag = MENU_SHOW_ERROR
        }
        val hideErrorItem = MenuItem2("Hide error page").apply {
            itemTag = MENU_HIDE_ERROR
        }
        val notifyThemeItem = MenuItem2("Notify theme changed").apply {
            itemTag = MENU_NOTIFY_THEME_CHANGED
        }
        val isFromFirstPage = MenuItem2("Set isFromFirstPage").apply {
            itemTag = MENU_FIRST_PAGE
        }
        val reuseSceneItem = MenuItem2("Test reuse scene").apply {
            itemTag = MENU_REUSE_SCENE
        }
        val secondaryItems = listOf(
            setupUrlItem,
            showErrorItem,
            hideErrorItem,
            notifyThemeItem,
            isFromFirstPage,
            reuseSceneItem
        )
        val allItems = ArrayList<List<MenuItem2>>()
        allItems.add(secondaryItems)
        return allItems
    }

    override fun onMenuItemClick(
        fragment: Fragment,
        menuItem: MenuItem2
    ) {
        // Dispatches on the item tag; an unknown tag does nothing, and each callback branch does
        // nothing while no tab is registered.
        when (menuItem.itemTag) {
            MENU_SETUP_URL -> {
                val inflater = layoutInflater
                val dialogBinding = UnifyWebviewTestSetupInitUrlDialogBinding.inflate(
                    inflater,
                    null,
                    false)
                // Selecting an option shows or hides the custom URL field.
                dialogBinding.selectType.setOnCheckedChangeListener { group, checkedId ->
                    dialogBinding.onSetupTypeChanged(group, checkedId)
                }
                // The message shows the URL in use before the change; Confirm saves the chosen one
                // through onSetupConfirmed.
                PrismDialog(requireContext())
                    .setTitle("Setup init url")
                    .setMessage("current url: $contentInitUrl")
                    .setPositiveButton("Confirm") { _, _ -> dialogBinding.onSetupConfirmed(this) }
                    .setNegativeButton("Cancel", null)
                    .setView(dialogBinding.root)
                    .show()
            }

            // The content fragment's navigate() calls its TestApi's showErrorPage, so this entry
            // shows the test error page.
            MENU_SHOW_ERROR -> {
                callback?.navigate()
            }

            MENU_HIDE_ERROR -> {
                callback?.hideErrorPage()
            }

            MENU_NOTIFY_THEME_CHANGED -> {
                callback?.notifyThemeChanged()
            }

            MENU_FIRST_PAGE -> {
                // Each button passes a fixed value to the registered tab's TestApi, which forwards
                // it to its logic or controller.
                PrismDialog(requireContext())
                    .setTitle("Set isFromFirstPage")
                    .setMessage("Choose the value for isFromFirstPage parameter.\n\nThis affects the unifywebview.platform.getisfromfirstpage() API result.")
                    .setPositiveButton("True (First Page)") { _, _ -> onFirstPageSelected() }
                    .setNegativeButton("False (Not First)") { _, _ -> onNotFirstPageSelected() }
                    .show()
            }

            MENU_REUSE_SCENE -> {
                // Each option carries the bundle from createArguments, with the two flags in the
                // order of the label, e.g. (true, false) is "Reuse Logic + Recreate WebView".
                val sceneOptions = listOf(
                    ActionSheetItem.Builder("Recreate Logic + Recreate WebView")
                        .setData(UnifyWebViewTestReuseBottomSheetFragment.createArguments(false, false))
                        .build(),
                    ActionSheetItem.Builder("Reuse Logic + Recreate WebView")
                        .setData(UnifyWebViewTestReuseBottomSheetFragment.createArguments(true, false))
                        .build(),
                    ActionSheetItem.Builder("Recreate Logic + Reuse WebView")
                        .setData(UnifyWebViewTestReuseBottomSheetFragment.createArguments(false, true))
                        .build(),
                    ActionSheetItem.Builder("Reuse Logic + Reuse WebView")
                        .setData(UnifyWebViewTestReuseBottomSheetFragment.createArguments(true, true))
                        .build()
                )
                // Choosing an option passes its bundle to onReuseSceneItemClicked, which opens the
                // reuse bottom sheet.
                ChatMailCallbacks.Builder(requireContext())
                    .setTitle("Select reuse scene")
                    .setItems(sceneOptions)
                    .setOnItemClickListener { item -> onReuseSceneItemClicked(item) }
                    .build()
                    .show()
            }
        }
    }

    /**
     * One test tab: it picks a TestApi from its arguments in onCreate and forwards lifecycle steps
     * and TestCallback requests to it; the TestApi must exist before onCreateView because the view
     * hooks call it.
     */
    class UnifyWebViewTestContentFragment : Fragment(), UnifyWebViewTestFragment.TestCallback {
        /**
         * Copied from ARG_INIT_URL in onCreate, so a later saveInitUrl does not change an existing
         * tab.
         */
        private lateinit var contentUrl: String

        /**
         * Not reset to null in this class, so onDestroyViewHook can still reach the views after
         * super.onDestroyView.
         */
        private var binding: UnifyWebviewTestContentFragmentBinding? = null
        private var newApi: Boolean = false
        /**
         * Set in onCreate; every later lifecycle override delegates to it.
         */
        private lateinit var testApiImpl: TestApi

        fun getBinding(): UnifyWebviewTestContentFragmentBinding {
            return binding!!
        }

        private fun getContentUrl(): String {
            return contentUrl
        }

        private fun setupViews() {
            showLoadingProgress()
        }

        /**
         * Shows the bar before starting the load; the progress handlers hide it again at 100.
         */
        private fun showLoadingProgress() {
            getBinding().loadingProgress.visibility = View.VISIBLE
            testApiImpl.navigate()
        }

        /**
         * Null when nested under another parent, which leaves TestUniteUi's top bar and
         * sub-navigation unset.
         */
        private fun getParentTestFragment(): UnifyWebViewTestFragment? {
            val parent = parentFragment
            if (parent is UnifyWebViewTestFragment) {
                return parent
            }
            return null
        }

        /**
         * Bridge between the content fragment and one web view implementation; creation, loading
         * and teardown are abstract, and every other hook defaults to doing nothing, so an
         * implementation overrides only what it uses.
         */
        abstract class TestApi(private val contentFragment: UnifyWebViewTestContentFragment) {

            fun getContentFragment(): UnifyWebViewTestContentFragment {
                return contentFragment
            }

            /**
             * Called from the fragment's onCreate, before any view exists.
             */
            abstract fun onCreateLogic(savedInstanceState: Bundle?)

            open fun onCreateViewHook(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
            ) {
                // implement by subclass if need
            }

            open fun onResumeHook() {
                // implement by subclass if need
            }

            open fun onPauseHook() {
                // implement by subclass if need
            }

            open fun onViewCreatedHook(view: View, savedInstanceState: Bundle?) {
                // implement by subclass if need
            }

            open fun onDestroyViewHook() {
                // implement by subclass if need
            }

            open fun onRequestPermissionsResult(
                lifecycleOwner: LifecycleOwner,
                requestCode: Int,
                permissions: Array<out String>,
                grantResults: IntArray
            ) {
                // implement by subclass if need
            }

            /**
             * Null here makes getHybridNavigationHandler use the no-op handler.
             */
            open fun getNavigationHandler(): HybridNavigationHandler? {
                // implement by subclass if need
                return null
            }

            open fun setFromFirstPage(isFromFirstPage: Boolean) {
                // implement by subclass if need
            }

            /**
             * Starts loading the tab's content URL; called from showLoadingProgress once the view
             * is created.
             */
            abstract fun navigate()

            open fun showErrorPage() {
                // implement by subclass if need
            }

            open fun hideErrorPage() {
                // implement by subclass if need
            }

            open fun notifyThemeChanged() {
                // implement by subclass if need
            }

            /**
             * Called from the fragment's onDestroy, after onDestroyViewHook has run.
             */
            abstract fun destroy()
        }

        /**
         * TestApi backed by TestUniteLogic and TestUniteUi, chosen when ARG_NEW_API is false.
         */
        class UniteTestApi(contentFragment: UnifyWebViewTestContentFragment) :
            TestApi(contentFragment) {

            private lateinit var uniteUI: TestUniteUi
            private lateinit var uniteLogic: TestUniteLogic

            /**
             * The UI is built first because the logic takes it in its constructor.
             */
            override fun onCreateLogic(savedInstanceState: Bundle?) {
                uniteUI = TestUniteUi(getContentFragment())
                uniteLogic = TestUniteLogic(getContentFragment(), uniteUI)
                uniteLogic.onCreate(savedInstanceState)
            }

            override fun onCreateViewHook(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
            ) {
                // The UI runs first: createView takes the containers from the content binding,
                // which the fragment inflated just before this hook.
                uniteUI.createView(inflater, container, savedInstanceState)
                uniteLogic.onCreateView(inflater, container, savedInstanceState)
                // Skipped when safeWebView is null.
                uniteLogic.safeWebView?.isNestedScrollingEnabled = true
            }

            override fun onResumeHook() {
                uniteLogic.onResume()
            }

            override fun onPauseHook() {
                uniteLogic.onPause()
            }

            override fun onDestroyViewHook() {
                uniteLogic.onDestroyView()
            }

            override fun onRequestPermissionsResult(
                lifecycleOwner: LifecycleOwner,
                requestCode: Int,
                permissions: Array<out String>,
                grantResults: IntArray
            ) {
                // The lifecycle owner is not passed on to the logic.
                uniteLogic.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }

            /**
             * Handler from the Unite logic, handed to the outer fragment through isTestMode.
             */
            override fun getNavigationHandler(): HybridNavigationHandler? {
                return uniteLogic.navigationUniteHandler
            }

            override fun setFromFirstPage(isFromFirstPage: Boolean) {
                uniteLogic.setIsFromFirstPage(isFromFirstPage)
                Logger4.info(TAG, "V1: isFromFirstPage set to $isFromFirstPage")
            }

            /**
             * Runs TestUniteLogic.executeBusinessForNavigate, which builds the web view layout and
             * navigates to the tab's URL.
             */
            override fun navigate() {
                uniteLogic.executeBusinessForNavigate()
            }

            override fun showErrorPage() {
                // Fixed test values: a title, an info text and error code 1234.
                uniteLogic.showErrorPage(
                    ZmHybridProtos.ShowErrorPageParam.newBuilder()
                        .setTitle("Test title")
                        .setErrorInfo("test info")
                        .setErrorCode(1234).build()
                )
            }

            override fun hideErrorPage() {
                uniteLogic.hideErrorPage()
            }

            override fun notifyThemeChanged() {
                // Reads the current theme from the context and passes it to the logic.
                uniteLogic.notifyThemeChanged(UnifyWebViewUtil.getThemeMode(getContentFragment().requireContext()))
            }

            override fun destroy() {
                uniteLogic.onDestroy()
            }
        }

        /**
         * TestApi backed by a UnifyWebViewController bound to the content layout's web view,
         * chosen when ARG_NEW_API is true.
         */
        class WebViewTestApi(contentFragment: UnifyWebViewTestContentFragment) :
            TestApi(contentFragment) {
            /**
             * Created with the TestApi during the fragment's onCreate, configured in onCreateLogic
             * and bound to a view in onViewCreatedHook.
             */
            private val unifyWebView = UnifyWebViewController()

            override fun onCreateLogic(savedInstanceState: Bundle?) {
                // Same 62 value that TestUniteLogic returns as its module type.
                unifyWebView.setupWithConfig(
                    UnifyWebViewData.Config(
                        62,
                        "Test App",
                        themeMode = UnifyWebViewUtil.getThemeMode(getContentFragment().requireContext())
                    ),
                    object : InMeetingStateProvider {
                        // Returns 1 when the current process is the package's ":conf" process and
                        // 0 otherwise; e.g. package "app" running as process "app:conf" gives 1,
                        // as "app" gives 0. context!! throws if the fragment is not attached.
                        override fun getInMeetingState(): Int? {
                            val ctx = getContentFragment().context!!
                            val packageName = ctx.packageName
                            val processName: String = ProcessUtils.getCurrentProcessName(ctx)
                            Logger4.debug(TAG, "packageName: $packageName, processName: $processName")
                            return if (packageName + ":conf" == processName) 1 else 0
                        }
                    }
                )
                // Ties the controller to the content fragment's lifecycle.
                unifyWebView.attachLifecycle(getContentFragment())
                // One object implements all five listener types and is registered once.
                unifyWebView.addCallback(
                    object : UrlLoadingListener, NavigateListener, ProgressListener, PermissionRequestListener,
                        PermissionPolicyListener {
                        override fun shouldAllowUrl(
                            unifyWebView: UnifyWebView,
                            url: String,
                            iframeSrc: String
                        ): Boolean {
                            return true
                        }

                        override fun shouldAllowUrl(unifyWebView: UnifyWebView, url: String): Boolean {
                            return true
                        }

                        override fun shouldGrantPermission(resource: String): Boolean {
                            // Only audio capture and video capture are granted; any other resource
                            // string is refused.
                            return resource == "android.webkit.resource.AUDIO_CAPTURE"
                                    || resource == "android.webkit.resource.VIDEO_CAPTURE"
                        }

                        override fun isPermissionAllowed(): Boolean {
                            return true
                        }

                        override fun onNavigateFinished(
                            webView: UnifyWebView,
                            url: String
                        ) {
                            // no-op
                        }

                        override fun onProgressChanged(
                            webView: UnifyWebView,
                            newProgress: Int
                        ) {
                            // Example: 40 sets the bar to 40; 100 hides it and resets it to 0, so
                            // the next showLoadingProgress starts from an empty bar.
                            getContentFragment().binding!!.loadingProgress.progress = newProgress
                            if (newProgress == 100) {
                                getContentFragment().binding!!.loadingProgress.visibility =
                                    View.GONE
                                getContentFragment().binding!!.loadingProgress.progress = 0
                            }
                        }
                    }
                )
            }

            override fun onViewCreatedHook(view: View, savedInstanceState: Bundle?) {
                // Binding must happen here, before setupViews calls navigate, which loads through
                // this view.
                getContentFragment().binding!!.webviewContent.bindController2(unifyWebView)
                getContentFragment().binding!!.webviewContent.isNestedScrollingEnabled = true

                // Create demo custom error view
                val customErrorView = CustomErrorView(view.context)

                // Error page holder wired to the custom view's title, info, code, refresh and
                // close parts.
                val errorPage = WebViewErrorPage().apply {
                    setRootView(customErrorView)
                    setTvTitle(customErrorView.errorTitle)
                    setTvInfo(customErrorView.errorInfo)
                    setStartTextView(customErrorView.errorCode)
                    setBtnRefresh(customErrorView.refresh)
                    setBtnClose(customErrorView.closeButton)
                }
                getContentFragment().binding!!.webviewContent.setCustomErrorPageViewHolder(errorPage)
            }

            override fun navigate() {
                // Loads the URL copied from the tab's arguments.
                getContentFragment().binding!!.webviewContent.loadUrl(getContentFragment().getContentUrl())
            }

            override fun showErrorPage() {
                unifyWebView.showErrorPage("Test title", "Test info", 1234)
            }

            override fun setFromFirstPage(isFromFirstPage: Boolean) {
                unifyWebView.setFromFirstPageFlag(isFromFirstPage)
                Logger4.info(TAG, "V2: isFromFirstPage set to $isFromFirstPage")
            }

            override fun hideErrorPage() {
                unifyWebView.hideErrorPage()
            }

            override fun notifyThemeChanged() {
                unifyWebView.setThemeMode(UnifyWebViewUtil.getThemeMode(getContentFragment().requireContext()))
            }

            override fun destroy() {
                unifyWebView.destroy()
            }

            /**
             * Unbinds the controller before destroying the view's web view; the controller itself
             * is destroyed later in destroy().
             */
            override fun onDestroyViewHook() {
                getContentFragment().binding!!.webviewContent.unbindController()
                getContentFragment().binding!!.webviewContent.destroyWebView()
            }

            /**
             * Error view that keeps the base views from super.initViews and adds a large red label
             * pinned to the top-start corner of its parent.
             */
            class CustomErrorView(context: Context) : ZmUniteWebErrorView(context) {
                override fun initViews(context: Context) {
                    super.initViews(context)
                    val tvDemo = ZMTextView(context).apply {
                        text = "Custom Error View"
                        TextWeightUtils.setTextSize(this, 32.0f)
                        setTextColor(Color.RED)
                    }

                    val layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    addView(tvDemo, layoutParams)
                }
            }
        }

        /**
         * UniteFragmentLogic for V1 tabs: supplies the JS client, module type, name and theme, and
         * loads the tab's URL.
         */
        class TestUniteLogic(fragment: UnifyWebViewTestContentFragment, uniteUI: TestUniteUi) :
            UniteFragmentLogic<UnifyWebViewTestContentFragment>(fragment, uniteUI) {
            override fun createJsClient(): JsClient {
                // The JS client is bound to the logic's web view wrapper and to the content
                // fragment.
                return JsClient.Builder()
                    .setWebViewWrapper(safeWebViewWrapper)
                    .setFragment(getFragment())
                    .build()
            }

            override fun getModuleType(): Int {
                return 62 // Test module type
            }

            override fun getUniteName(): String {
                return "UnifyWebViewTest"
            }

            override fun getThemeMode(): Int {
                return UnifyWebViewUtil.getThemeMode(getFragment().requireContext())
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                hybridNavigationHandler.setName("UnifyWebView")
            }

            /**
             * Creates and initialises the web view layout before asking the Unite view model to
             * navigate to the URL taken from the tab's arguments.
             */
            override fun executeBusinessForNavigate() {
                createAndInitWebViewLayout()
                val navigateParam = ZmHybridProtos.NavigateParam.newBuilder()
                    .setUrl((getFragment() as UnifyWebViewTestContentFragment).getContentUrl())
                    .build()

                getUniteViewModel().navigate(navigateParam)
            }

            /**
             * After the base settings, installs the allow-all URL policy and the permission policy
             * that allows every request.
             */
            override fun initWebSettingsPreNavigate(webView: ZmSafeWebView) {
                super.initWebSettingsPreNavigate(webView)
                safeWebViewWrapper.setUrlLoadCallback(NavigationAllowPolicy())
                safeWebViewWrapper.setPermissionCallback(PermissionAllowPolicy())
            }
        }

        /**
         * UniteDefaultUi that takes its containers from the content fragment's binding and its top
         * bar and sub-navigation from the outer test fragment.
         */
        class TestUniteUi(private val contentFragment: UnifyWebViewTestContentFragment) :
            UniteDefaultUi<UnifyWebViewTestContentFragment>(contentFragment) {
            override fun createView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
            ): View {
                // Needs the content binding, so it must run after the content fragment inflates
                // it; onCreateViewHook ignores the returned root.
                webViewContainer = contentFragment.getBinding().safeWebviewContainer
                errorContainer = contentFragment.getBinding().safeWebviewError
                // Both stay null when the parent is not UnifyWebViewTestFragment.
                topBarView = contentFragment.getParentTestFragment()?.getDetailTopBar()
                subNavigationView = contentFragment.getParentTestFragment()?.getDetailSubNavigation()
                return contentFragment.getBinding().root
            }

            override fun getHostView(): View? {
                // The host is the outer fragment's view, not this tab's.
                return contentFragment.getParentTestFragment()?.view
            }

            override fun getTopBar(): View? {
                return topBarView
            }

            override fun getSubNavigation(): View? {
                return subNavigationView
            }

            /**
             * Same bar handling as WebViewTestApi: the bar follows the progress and is hidden and
             * reset to 0 at 100.
             */
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                contentFragment.getBinding().loadingProgress.progress = newProgress
                if (newProgress == 100) {
                    contentFragment.getBinding().loadingProgress.visibility = View.GONE
                    contentFragment.getBinding().loadingProgress.progress = 0
                }
            }

            /**
             * Only the top bar is toggled; the sub-navigation keeps its visibility.
             */
            override fun setVisible(show: Boolean) {
                topBarView?.visibility = if (show) View.VISIBLE else View.GONE
            }
        }

        override fun notifyThemeChanged() {
            testApiImpl.notifyThemeChanged()
        }

        /**
         * Returns the TestApi's navigation handler, which is null for V2 tabs.
         */
        override fun isTestMode(): HybridNavigationHandler? {
            return testApiImpl.getNavigationHandler()
        }

        /**
         * Maps the TestCallback navigate request to showing the error page.
         */
        override fun navigate() {
            testApiImpl.showErrorPage()
        }

        override fun hideErrorPage() {
            testApiImpl.hideErrorPage()
        }

        override fun setFromFirstPage(isFromFirstPage: Boolean) {
            testApiImpl.setFromFirstPage(isFromFirstPage)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Missing arguments give a V1 tab that loads TAURI_DEV_APPS_URL.
            newApi = arguments?.getBoolean(ARG_NEW_API, false) ?: false
            contentUrl = arguments?.getString(ARG_INIT_URL, TAURI_DEV_APPS_URL) ?: TAURI_DEV_APPS_URL

            // Example: addTestTab(true) puts ARG_NEW_API as true, so the tab uses WebViewTestApi;
            // addTestTab(false) gives UniteTestApi.
            testApiImpl = if (newApi) WebViewTestApi(this) else UniteTestApi(this)
            // Logic setup runs here, before any view, so the view hooks can rely on it.
            testApiImpl.onCreateLogic(savedInstanceState)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Inflated before the hook because TestUniteUi.createView reads this binding.
            binding = UnifyWebviewTestContentFragmentBinding.inflate(inflater, container, false)
            testApiImpl.onCreateViewHook(inflater, container, savedInstanceState)
            return getBinding().root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The hook runs before setupViews, so a V2 tab binds its controller before the first
            // load.
            testApiImpl.onViewCreatedHook(view, savedInstanceState)
            setupViews()
        }

        override fun onDestroyView() {
            // The hook runs after super; binding is still set, so it can use the views.
            super.onDestroyView()
            testApiImpl.onDestroyViewHook()
        }

        override fun onDestroy() {
            super.onDestroy()
            testApiImpl.destroy()
        }

        override fun onStart() {
            super.onStart()
        }

        /**
         * Registers this tab as the outer fragment's callback on every resume, so menu actions go
         * to the tab that resumed last; the cast requires the parent to be
         * UnifyWebViewTestFragment.
         */
        override fun onResume() {
            super.onResume()
            (parentFragment as UnifyWebViewTestFragment).callback = this
            testApiImpl.onResumeHook()
        }

        override fun onPause() {
            super.onPause()
            testApiImpl.onPauseHook()
        }

        override fun onStop() {
            super.onStop()
        }
    }

    /**
     * Constants and private helper extensions for the outer fragment; being declared inside its
     * class, the extensions can reach its private members such as callback and saveInitUrl.
     */
    companion object {
        private const val TAG = "UnifyWebViewTestFragment"
        private const val TAURI_DEV_HYBIRD_CLIENT_URL = "https://hybrid-client.example"
        private const val TAURI_DEV_APPS_URL = "https://apps.example/tauri/unifywebview-tauri-ta.html"
        /**
         * Item tags matched in onMenuItemClick; each value must stay distinct.
         */
        private const val MENU_SETUP_URL = 0
        private const val MENU_SHOW_ERROR = 1
        private const val MENU_HIDE_ERROR = 2
        private const val MENU_NOTIFY_THEME_CHANGED = 3
        private const val MENU_FIRST_PAGE = 4
        private const val MENU_REUSE_SCENE = 5

        /**
         * Argument keys written by addContentFragment and read by the content fragment's onCreate.
         */
        private const val ARG_NEW_API = "new_api"
        private const val ARG_INIT_URL = "init_url"

        /**
         * Returns false on every call; it is separate from TestCallback.isTestMode.
         */
        fun isTestMode(): Boolean {
            return false
        }

        /**
         * Handlers for the first-page dialog; nothing happens while no tab is registered.
         */
        private fun UnifyWebViewTestFragment.onFirstPageSelected() {
            callback?.setFromFirstPage(true)
        }

        private fun UnifyWebViewTestFragment.onNotFirstPageSelected() {
            callback?.setFromFirstPage(false)
        }

        private fun UnifyWebviewTestSetupInitUrlDialogBinding.onSetupTypeChanged(
            group: RadioGroup,
            checkId: Int
        ) {
            // Choosing custom reveals an emptied input; any other choice hides it without clearing
            // its text.
            if (checkId == selectCustom.id) {
                inputCustomUrl.visibility = View.VISIBLE
                inputCustomUrl.setText("")
            } else {
                inputCustomUrl.visibility = View.GONE
            }
        }

        private fun UnifyWebviewTestSetupInitUrlDialogBinding.onSetupConfirmed(
            fragment: UnifyWebViewTestFragment
        ) {
            // Maps the checked option to a URL and saves it; with no option checked nothing
            // matches and the URL stays as it was. The custom text is saved as typed.
            when (selectType.checkedRadioButtonId) {
                selectTa.id -> {
                    fragment.saveInitUrl(TAURI_DEV_APPS_URL)
                }

                selectHybrid.id -> {
                    fragment.saveInitUrl(TAURI_DEV_HYBIRD_CLIENT_URL)
                }

                selectCustom.id -> {
                    fragment.saveInitUrl(inputCustomUrl.text.toString())
                }
            }
        }

        /**
         * The item's data is the bundle built by createArguments; a null bundle leaves the sheet
         * without arguments.
         */
        private fun UnifyWebViewTestFragment.onReuseSceneItemClicked(item: ActionSheetItem) {
            showReuseSceneSheet(item.data as Bundle?)
        }

        /**
         * Shown through the child fragment manager, tagged with the Java class name of the sheet's
         * companion object.
         */
        private fun UnifyWebViewTestFragment.showReuseSceneSheet(sheetArgs: Bundle?) {
            val bottomSheet = UnifyWebViewTestReuseBottomSheetFragment().apply {
                arguments = sheetArgs
            }
            bottomSheet.show(
                childFragmentManager,
                UnifyWebViewTestReuseBottomSheetFragment.Companion.javaClass.name
            )
        }
    }

}
