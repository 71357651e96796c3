/*
 * Hosts an app page inside a fragment and routes view-model events to handlers that open, reload,
 * close, invite to or share apps and that show title-bar menus and action sheets. An app is opened
 * in one of two ways. A pending or changed context either loads its home URL or reuses the cached
 * app. An app id from the start arguments either reuses the cached app or asks the view model to
 * open it. A positive URL verification then loads that URL with the extra headers. The component
 * registers itself with the listener registry in onCreateView and removes itself in onDestroyView;
 * all collectors are bound to the view lifecycle.
 */
package us.zoom.zapp.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.confapp.meeting.buddy.ConfSelectedBuddyInfo
import java.io.File
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.ActionSheetAction
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.CommonViewModel
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ZappCacheHelper
import us.zoom.proguard.ZappCallBackAction
import us.zoom.proguard.ZappInviteAction
import us.zoom.proguard.ZappInviteConfirmHelper
import us.zoom.proguard.ZappInviteHelper
import us.zoom.proguard.ZappInviteSourceHelper
import us.zoom.proguard.ZappJsAppResult
import us.zoom.proguard.ZappOpenAppAction
import us.zoom.proguard.ZappOpenInfo
import us.zoom.proguard.ZappServiceProvider
import us.zoom.proguard.ZappStartArguments
import us.zoom.proguard.ZappTitleBarAction
import us.zoom.proguard.ZappTitleBarState
import us.zoom.proguard.ZappTitleBarStyle
import us.zoom.proguard.ZappUploadEvent
import us.zoom.proguard.ZappVerifyUrlResult
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.unify.webview.UnifyWebView
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.actionsheet.viewmodel.ZappActionSheetViewModel
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappStartPageType
import us.zoom.zapp.jni.common.CommonZapp
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.AppsContainerLayout
import us.zoom.zmsg.model.ZmBuddyMetaInfo

class ZappAppComponent(
    fragment: ZappAppFragment,
) : ZappFragmentComponent<ZappAppFragment>(fragment), CommonViewModel.Callback {

    companion object {
        private const val TAG = "ZappAppComponent"
    }

    /**
     * Resolved once at construction for appInst; if the holder or its zapp is missing it stays
     * null, and the cached-app paths then skip the JS context-change event without error.
     */
    private val commonZapp: CommonZapp? =
            ZappServiceProvider.get(appInst).getCommonZappHolder()?.getCommonZapp()

    /**
     * Assigned in initViewModel and null before that; every reader null-checks it, so a missing
     * sheet model makes menus log an error instead of showing.
     */
    internal var actionSheetViewModel: ZappActionSheetViewModel? =
            null

    /**
     * Every init* call uses fragment.viewLifecycleOwner, so this must run once a view exists; each
     * collector is cancelled when the view stops and relaunched on the next STARTED.
     */
    override fun initObservers() {
        initUIViewModelObserver()
        initCommonViewModelObserver()
        initTitleBarViewModelObserver()
        initActionSheetViewModelObserver()
        initCallBackViewModelObserver()
    }

    override fun initViewModel() {
        super.initViewModel()
        Logger4.info(TAG, "initViewModel2: ${getTitleBarViewModel()}")
        // The action-sheet collector reads this field only when the view reaches STARTED, so a
        // value set here before then is picked up.
        actionSheetViewModel = ZappActionSheetViewModel.obtain(appInst)
    }

    private fun initCommonViewModelObserver() {
        // LiveData observer bound to the view; only results with a non-null app id, a non-null URL
        // and a positive verification lead to a load.
        getCommonViewModel().getVerifyUrlResult().observe(fragment.viewLifecycleOwner) { result ->
            handleVerifyUrlResult(result)
        }
    }

    private fun initUIViewModelObserver() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // getViewModel() is re-read on every restart of the block; if it returns null,
                // nothing is collected until the next STARTED.
                getViewModel()?.titleBarStateFlow?.collect { state ->
                    updateTitleBarState(state)
                }
            }
        }
    }

    private fun initTitleBarViewModelObserver() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getTitleBarViewModel()?.actionFlow?.collect {
                    handleTitleBarAction(it)
                }
            }
        }
    }

    private fun initActionSheetViewModelObserver() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                actionSheetViewModel?.actionFlow?.collect { action ->
                    handleActionSheetAction(action)
                }
            }
        }
    }

    private fun initCallBackViewModelObserver() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getCallBackViewModel()?.openAppRequestFlow?.collect { result ->
                    handleOpenResult(result)
                }
            }
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getCallBackViewModel()?.closeAppFlow?.collect { appId ->
                    closeApp(appId)
                }
            }
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Uses CREATED rather than STARTED, so title and URL updates keep being applied while
            // the view is created but stopped.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                getCallBackViewModel()?.appInfoFlow?.collect { value ->
                    applyInfoPair(value)
                }
            }
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getCallBackViewModel()?.startMeetingFlow?.collect { appId ->
                    startMeetingForApp(appId)
                }
            }
        }
    }

    @SuppressLint("UnsafeCast")
    override fun onZappContextChanged(context: ZappProtos.ZappContext?) {
        // Runs before the null check, so even a null context clears the page state.
        resetPageState()
        context ?: return
        val activity = fragment.activity as? ZMActivity ?: return
        val externalViewModel = getExternalViewModel()
        // With no external view model the context is accepted; otherwise its check can veto the
        // whole change.
        if (externalViewModel != null && !externalViewModel.checkZappContext(activity, context)) {
            return
        }
        Logger4.info(TAG, "onZappContextChanged id: ${context.getAppId()}.")
        val homeUrl = context.getHomeUrl()
        // Three cases: a non-blank home URL loads the app; otherwise a non-blank install URL
        // finishes the host activity; with both blank only a warning is logged.
        if (!homeUrl.isNullOrBlank()) {
            loadHomeUrlByContext(context)
            return
        }
        if (context.getInstallUrl().isNullOrBlank()) {
            Logger4.warn(TAG, "homeUrl and installUrl are both empty.")
        } else {
            fragment.activity?.finish()
        }
    }

    private fun loadHomeUrlByContext(context: ZappProtos.ZappContext) {
        Logger4.info(TAG, "loadHomeUrlByZappContext id: ${context.getAppId()}.")
        runWithManager { commonViewModel, manager ->
            getViewModel()?.setZappContext(context)
            val openPurpose = context.getOpenPurpose()
            // Open purposes 2 and 5 never reuse the cached app.
            val skipCache = openPurpose == 2 || openPurpose == 5
            // For example, a cached app whose open purpose is 1 only gets the JS context-change
            // event, while the same cached app with purpose 5 is loaded again through loadHomeUrl.
            if (ZappCacheHelper.isAppCached(manager, context.getAppId()) && !skipCache) {
                Logger4.info(TAG, "Load home url from cache.")
                commonZapp?.triggerJsEventOnRunningContextChange(context.getAppId())
            } else {
                ZappCacheHelper.loadHomeUrl(commonViewModel, manager, fragment, context, appInst)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // Paired with removeListener in onDestroyView.
        getListenerRegistry().addListener(this)
        val appId = getStartArguments().getStartPageInfo().getAppId()
        // Without an app id in the start page info the view is returned and nothing is opened.
        appId ?: return root
        openAppByAppId(appId, getStartArguments().getStartPageInfo().getHomeUrl())
        return root
    }

    fun handleArguments(bundle: Bundle?) {
        bundle ?: return
        val args = bundle.getParcelable<Parcelable>("ZAPP_START_ARGUMENTS")
        // The parcelable only gates whether an open happens; the app id and home URL used come
        // from getStartArguments().
        if (args is ZappStartArguments) {
            val appId: String? = getStartArguments().getStartPageInfo().getAppId()
            appId?.let {
                openAppByAppId(it, getStartArguments().getStartPageInfo().getHomeUrl())
            }
        }
    }

    private fun openAppByAppId(appId: String, url: String?) {
        Logger4.info(TAG, "openAppByAppId: $appId, $url")
        val externalViewModel = getExternalViewModel()
        val context = externalViewModel?.getPendingZappContext()
        // A pending context takes priority over the app id and is cleared after use, so a later
        // open does not replay it.
        if (context != null) {
            onZappContextChanged(context)
            externalViewModel.setPendingZappContext(null)
        } else {
            runWithManager { _, manager ->
                if (ZappCacheHelper.isAppCached(manager, appId)) {
                    Logger4.info(TAG, "Open opened zapp from cache.")
                    fragment.requestTitleFocus()
                    commonZapp?.triggerJsEventOnRunningContextChange(appId)
                    showContent()
                    handler.removeCallbacks(timeoutRunnable)
                } else {
                    val common = getCommonViewModel()
                    // The home URL is stored only when one was given, and before openApp is
                    // called.
                    if (url != null) {
                        getViewModel()?.setHomeUrl(appId, url)
                    }
                    getViewModel()?.openApp(appId, common)
                }
            }
        }
    }

    fun getContainer(): ViewGroup? {
        return containerLayout
    }

    private fun loadVerifiedUrl(appId: String, url: String) {
        Logger4.info(TAG, "Load verified url: $url.")
        // Without extra headers the verified URL is not loaded at all.
        val map = getCommonViewModel().getExtraHeaders() ?: return
        runWithManager { _, manager ->
            ZappCacheHelper.loadUrl(manager, 1, appId, url, map)
        }
    }

    internal fun handleOpenResult(result: ZappJsAppResult) {
        Logger4.info(TAG, "onZappOpenRequestReceived action:${result.getAction()}.")
        handleJsAppAction(result)
    }

    internal fun handleVerifyUrlResult(result: ZappVerifyUrlResult) {
        val appId = result.getAppId() ?: return
        val url = result.getUrl() ?: return
        val verifyOk = result.isVerifyOk()
        Logger4.info(TAG, "onZappVerifyUrlResultFetched: " +
                "appId:$appId, url:$url. verifyOk: ${result.isVerifyOk()}")
        if (verifyOk) {
            loadVerifiedUrl(appId, url)
        }
    }

    override fun onActiveLayoutChanged(
            layout: AppsContainerLayout,
            oldLayout: AppsContainerLayout?
    ) {
        // A layout with no app id, or one whose id equals the current context's app id, leaves
        // everything unchanged.
        layout.getAppId()?.let { newAppId ->
            val currentAppId = getExternalViewModel()
                ?.getCurrentZappContext()?.getAppId()
            if (newAppId == currentAppId) return@let
            // The listener moves from the old web view to the new one, so callbacks come only from
            // the active layout.
            oldLayout?.zappWebView?.removeListener(this)
            layout.zappWebView?.setStartArguments(getStartArguments())
            layout.zappWebView?.addListener(this)
            getContainerView()?.visibility = View.GONE
            getViewModel()?.setCurrentAppId(newAppId)
            // The open event fires only when appsManager exists and reports the app as not opened;
            // a null manager makes the comparison false, so no event is sent.
            if (appsManager?.isAppOpened(newAppId) == false) {
                ZappServiceProvider.get(appInst).getCommonZappService()?.triggerJsEventOpenCloseApp(
                    newAppId,
                    layout.getWebviewId(),
                    true
                )
            }
        }
    }

    override fun shouldOverrideUrlLoading(
            view: UnifyWebView,
            req: WebResourceRequest
    ): Boolean {
        val stringUrl = req.url.toString()
        // Android loads the URL itself when this returns false, so the WebView proceeds exactly
        // when shouldOverrideUrl returns true.
        return !shouldOverrideUrl(view, stringUrl)
    }

    internal fun handleTitleBarAction(action: ZappTitleBarAction) {
        Logger4.info(TAG, "Handle title bar action: $action.")
        when (action) {
            ZappTitleBarAction.Back -> {
                // The title bar is reset before navigating back in the view model.
                resetTitleBar()
                getViewModel()?.goBack()
            }
            ZappTitleBarAction.Refresh -> {
                reloadCurrentApp()
            }
            ZappTitleBarAction.Sent -> {
                showSentAppList()
            }
            ZappTitleBarAction.More -> {
                showMoreMenu()
            }
            ZappTitleBarAction.Opened -> {
                showOpenedAppList()
            }
        }
    }

    private fun showOpenedAppList() {
        val actionList: List<ActionSheetAction>? =
            if (getStartArguments().getStartPageInfo().getPageType() == ZappStartPageType.INVITED_APP_PAGE) {
                getViewModel()?.getInvitedOpenedApps()
            } else {
                getViewModel()?.getOpenedApps()
            }

        val sheetViewModel = actionSheetViewModel
        // An empty list is treated like a null one and only logged.
        if (!actionList.isNullOrEmpty() && sheetViewModel != null) {
            sheetViewModel.showAppList(actionList)
        } else {
            Logger4.error(TAG, "Opened app list is null, can't show it.")
        }
    }

    private fun showMoreMenu() {
        val actionList: List<ActionSheetAction>? =
            getViewModel()?.getMoreMenuActions(appInst == ZappAppInst.CONF_INST)
        val sheetViewModel = actionSheetViewModel
        if (!actionList.isNullOrEmpty() && sheetViewModel != null) {
            sheetViewModel.showMenu(actionList)
        } else {
            Logger4.error(TAG, "More menu action list is null, can't show it.")
        }
    }

    private fun showSentAppList() {
        val actionList: List<ActionSheetAction>? =
            getViewModel()?.getSentAppActions(appInst == ZappAppInst.CONF_INST)
        val sheetViewModel = actionSheetViewModel
        if (!actionList.isNullOrEmpty() && sheetViewModel != null) {
            sheetViewModel.showMenu(actionList)
        } else {
            Logger4.error(TAG, "Sent app action list is null, can't show it.")
        }
    }

    private fun handleDismissAction() {
        // Records the invite selection, then starts the same invite flow that startMeetingForApp
        // uses.
        getViewModel()?.onInviteSelected()
        startMeetingForZapp()
    }

    internal fun updateTitleBarState(state: ZappTitleBarState) {
        // Every state update also dismisses any open action sheet.
        getTitleBarViewModel()?.updateState(state, false)
        actionSheetViewModel?.dismiss()
    }

    internal fun handleActionSheetAction(action: ActionSheetAction) {
        Logger4.info(TAG, "Handle action sheet action: $action.")
        // Actions of any other type are logged and otherwise ignored.
        when (action) {
            is ZappInviteAction -> {
                handleSheetActionItem(action)
            }
            is ZappCallBackAction -> {
                handleCallBackAction(action)
            }
            is ZappOpenAppAction -> {
                openAppSuspendByAction(action)
            }
        }
    }

    private fun handleSheetActionItem(action: ZappInviteAction) {
        // All three fields are read up front, though Invite uses none of them.
        val actionAppName = action.getAppInfo().getAppName()
        val actionIconPath = action.getAppInfo().getIconPath()
        val actionHomeUrl = action.getAppInfo().getHomeUrl()
        when (action) {
            is ZappInviteAction.Invite -> {
                handleDismissAction()
            }
            is ZappInviteAction.CopyLink -> {
                copyAppLink(actionAppName, actionHomeUrl)
            }
            is ZappInviteAction.Share -> {
                shareAppLink(actionAppName, actionHomeUrl, actionIconPath)
            }
        }
    }

    private fun startMeetingForZapp() {
        // The conference instance shows the in-conference invite; other instances use the current
        // app name, or an empty string if none is known.
        if (appInst == ZappAppInst.CONF_INST) {
            ZappInviteHelper.showInConf(fragment)
            return
        }
        val appName = getViewModel()?.getCurrentAppInfo()?.getAppName() ?: ""
        ZappInviteHelper.show(fragment, appName, ZappInviteSourceHelper.getSource(fragment))
    }

    private fun refreshTitleBarStyle() {
        Logger4.info(TAG, "[refreshPTLauncherTitlebarStyle]")
        getViewModel()?.let {
            val titleBarState = it.getTitleBarState()
            if (titleBarState?.getStyle() == ZappTitleBarStyle.PTLauncher) {
                getTitleBarViewModel()?.refreshStyle()
            }
        }
    }

    private fun reloadCurrentApp() {
        getViewModel()?.refresh()
        resetTitleBar()
    }

    private fun handleCallBackAction(action: ZappCallBackAction) {
        when (action) {
            is ZappCallBackAction.StartMeeting -> {
                startMeeting()
            }
            is ZappCallBackAction.Refresh -> {
                // Same reload path as reloadApp: an unknown app id finds no web view and nothing
                // happens.
                refreshAppById(action.getAppInfo().getAppId())
            }
            is ZappCallBackAction.Notify -> {
                getCallBackViewModel()?.notifyAppAction(appInst, action.getAppInfo().getAppId())
            }
            is ZappCallBackAction.OpenOnZoomRoom -> {
                openAppOnZoomRoom(action.getAppInfo())
            }
        }

    }

    private fun showInviteResult(isEveryOne: Boolean) {
        // When not sent to everyone, a count toast for exactly one invitee is shown.
        if (isEveryOne) {
            fragment.context?.getString(R.string.zm_zapp_invitation_sent_to_everyone_toast_341906)
                ?.run {
                    ToastUtils.showToast(this, Toast.LENGTH_SHORT)
                }
        } else {
            showInvitedCountToast(1)
        }
    }

    private fun showInvitedCountToast(size: Int) {
        // A size of zero or less shows nothing; otherwise the plural form is chosen by size, for
        // example 3 selects the form for three and fills in 3.
        if (size > 0) {
            fragment.context?.resources?.getQuantityString(
                R.plurals.zm_zapp_invitation_sent_toast_341906, size, size
            )?.run {
                ToastUtils.showToast(this, Toast.LENGTH_SHORT)
            }
        }
    }

    private fun openAppOnZoomRoom(info: ZappOpenInfo) {
        val meetingService: IZmMeetingService? = ServiceLocator3.getInstance().getService(
            IZmMeetingService::class.java
        )
        // Nothing happens if no meeting service is registered.
        meetingService?.openZoomAppOnZR(
            info.getAppId(),
            info.getAppName(),
            getAppInstType(),
            info.getHomeUrl(),
            true
        )
    }

    private fun startMeeting() {
        Logger4.info(TAG, "startMeeting.")
        // Missing title-bar app info yields empty id and name strings, which are still passed on;
        // requireActivity throws if the fragment is detached.
        val appId = getViewModel()?.getTitleBarState()?.getAppInfo()?.getAppId() ?: ""
        val appName = getViewModel()?.getTitleBarState()?.getAppInfo()?.getAppName() ?: ""
        getMeetingService()?.writeZappOpenedInfo(appId, appName)
        getMeetingService()?.startMeetingForZapp(fragment.requireActivity(), appId)
    }

    fun onUploadEvent(event: ZappUploadEvent) {
        appsManager?.onUploadEvent(event)
    }

    private fun handleJsAppAction(result: ZappJsAppResult) {
        Logger4.info(TAG, "handleJsAppAction action:${result.getAction()}.")
        // Codes other than 1, 2 and 3 are logged and ignored.
        when (result.getAction()) {
            1 -> {
                fragment.requestTitleFocus()
            }
            2 -> {
                // The activity finishes only if the closed app is the one in the current layout;
                // the view model is told of the close in either case.
                runWithManager { _, manager ->
                    val current: String? = manager.getCurrentLayout()?.getAppId()
                    if (result.getAppId() == current) {
                        fragment.activity?.finish()
                    }
                }
                getViewModel()?.onAppClosed(result.getAppId(), null)
            }
            3 -> {
                getViewModel()?.refreshTitleBar()
            }
        }
    }

    private fun openAppSuspendByAction(action: ZappOpenAppAction) {
        // Reuses the id-based open path, so a pending context in the external view model still
        // takes priority over this app.
        openAppByAppId(action.getAppInfo().getAppId(), action.getAppInfo().getHomeUrl())
    }

    override fun reloadApp(appId: String) {
        // Looks up the web view by id; an app with no web view is silently skipped.
        runWithManager { _, manager ->
            manager.getWebView(appId)?.reload()
        }
    }

    private fun copyAppLink(appName: String, homeUrl: String) {
        val context = fragment.context
        // The toast appears only when the copy reports success.
        if (ZmMimeTypeUtils.copyText(context, homeUrl)) {
            ToastUtils.showToast(
                context?.getString(R.string.zm_zapp_link_copied_tip_341906, appName), Toast.LENGTH_SHORT
            )
        }
    }

    private fun shareAppLink(appName: String, homeUrl: String, iconPath: String) {
        val context = fragment.context ?: return
        // A blank icon path shares text only; otherwise the icon file is turned into a content
        // URI, and getUriForFile throws if the file lies outside the provider's configured paths.
        val imageUri = if (iconPath.isBlank()) {
            null
        } else {
            FileProvider.getUriForFile(context, FileNameUtils.getFileProviderAuthority(context), File(iconPath))
        }
        val intent = Intent().apply {
            type = "text/html"
            action = Intent.ACTION_SEND
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_TEXT, homeUrl)
            putExtra(Intent.EXTRA_TITLE, appName)
            // When an icon URI exists it is set as the intent data together with the read-grant
            // flag.
            imageUri?.let {
                data = it
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
        }
        // A chooser with no title, so the user picks the target app.
        ActivityLauncher2.startActivity(context, Intent.createChooser(intent, null))
    }

    private fun refreshAppById(appId: String) {
        runWithManager { _, manager ->
            manager.getWebView(appId)?.reload()
        }
    }

    private fun startMeetingForApp(appId: String) {
        // The id is stored in the view model first, then the same invite flow as the Invite action
        // runs.
        getViewModel()?.setPendingAppId(appId)
        startMeetingForZapp()
    }

    internal fun closeApp(appId: String) {
        // Goes through action code 2, so closing from the callback flow behaves like a close
        // request from the app.
        handleJsAppAction(ZappJsAppResult(appId, 2))
    }

    private fun applyInfoPair(value: Pair<String, String>) {
        // The pair carries the title first and the URL second.
        val title = value.first
        val url = value.second
        getViewModel()?.updateAppInfo(title, url)
    }

    fun sendAppInConf(info: ConfSelectedBuddyInfo) {
        Logger4.info(TAG, "sendAppInConf")
        // Returns without a dialog if the buddy has no name value or no current app name is known.
        val nameValue = info.getNameValue() ?: return
        val appName = getViewModel()?.getCurrentAppInfo()?.getAppName() ?: return
        ZappInviteConfirmHelper.showConfirmDialog(fragment, appName, nameValue) {
            // The selection is applied and the toast shown only after the user confirms.
            getViewModel()?.let {
                it.onConfBuddySelected(info)
                showInviteResult(info.isAllSelected())
            }
        }
    }

    fun updateBuddyList(userList: List<ZmBuddyMetaInfo>) {
        getViewModel()?.run {
            onBuddiesSelected(userList)
            // The toast counts every user passed in; an empty list shows none.
            showInvitedCountToast(userList.size)
        }
    }

    private fun getMeetingService(): IZmMeetingService? {
        return ServiceLocator3.getInstance().getService(IZmMeetingService::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getListenerRegistry().removeListener(this)
    }

    override fun onPause() {
        // Reloads the current web view on every pause; nothing happens without an apps manager or
        // current web view.
        appsManager?.getCurrentWebView()?.reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fragment results for the activity are cleared after the base teardown.
        FragmentResultHelper.clear(fragment.activity)
    }
}
