package us.zoom.proguard

import android.app.Activity
import app.aan.ui.AanDialogFragment
import app.aan.ui.AanInfoDetailsFragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController

/**
 * Stand-in for the AAN pages' controller (not in this tree); the engine that approves, denies and opens apps is
 * not here (see README). It holds the apps that `ZmAanUiMgr` hands it, the pending requests, and the item a sheet
 * shows, and publishes them to the pages; approving or denying all moves or drops the pending requests; a link
 * opens in the browser; more info opens the info sheet; closing dismisses the AAN dialog or sheet that the
 * activity shows; opening an app and its details page are the engine's.
 */
class AanPageController : ZmAbsComposePageController() {
    private val apps = LinkedHashMap<String, AppUiItem>()
    private val requests = LinkedHashMap<String, RequestedAppUiItem>()

    private val _requestPanelVisible = MutableStateFlow(false)
    val requestPanelVisible: StateFlow<Boolean> = _requestPanelVisible
    private val _appsExceptRequestedItems = MutableStateFlow<List<AppUiItem>>(emptyList())
    val appsExceptRequestedItems: StateFlow<List<AppUiItem>> = _appsExceptRequestedItems
    private val _requestedItems = MutableStateFlow<List<RequestedAppUiItem>>(emptyList())
    val requestedItems: StateFlow<List<RequestedAppUiItem>> = _requestedItems
    private val _itemFlow = MutableStateFlow<AanItemUiCell?>(null)
    val itemFlow: StateFlow<AanItemUiCell?> = _itemFlow

    override fun getContext(): Context = AppContextProvider.getAppContext()

    fun navigator(): AanNavigator.Pages = AanNavigator.Pages

    fun setApps(items: List<AanAppItem>) {
        apps.clear()
        addApps(items)
    }

    fun addApps(items: List<AanAppItem>) {
        items.forEach { apps[it.appId] = AppUiItem(it.appId, it.ownerIndex, apps[it.appId]?.statusType ?: 0) }
        refresh()
    }

    /** Publishes the lists again: the apps that no request asks for, then the requests. */
    fun refresh() {
        _appsExceptRequestedItems.value = apps.values.filter { app -> requests.values.none { it.appId == app.appId } }
        _requestedItems.value = requests.values.toList()
        _requestPanelVisible.value = requests.isNotEmpty()
    }

    fun onRtmsAppStatusChange(ownerIndex: Long, appId: String, statusType: Int) =
        onAANAppStatusChanged(appId, ownerIndex, statusType)

    fun onAANAppStatusChanged(appId: String, ownerIndex: Long, statusType: Int) {
        apps[appId] = AppUiItem(appId, ownerIndex, statusType)
        refresh()
    }

    fun onAANListUpdated() = refresh()

    // The older RTMS sinks' calls: a list, head, icon, bot or user change refreshes the lists; a learn-more link
    // opens.
    fun onRequestConfAppList() = refresh()
    fun onRequestConfAppLearnMoreLink(appId: String, learnMoreLink: String) = openLink(learnMoreLink)
    fun onConfAppIconUpdated(appId: String, iconLocalPath: String) = refresh()
    fun onAppHeadUpdated(appId: String, name: String, iconPath: String) = refresh()
    fun onAppIconDownloaded(appId: String, iconPath: String) = refresh()
    fun onBotRelationChange(appId: String, ownerIndex: Long, botAuthorizeName: String) = refresh()
    fun onUserStatusChanged(isMyself: Boolean) = refresh()

    fun onAppsRequested(requestId: String, requested: List<AanAppItem>) {
        requested.forEach { requests[requestId + ":" + it.appId] = RequestedAppUiItem(requestId, it.appId, it.ownerIndex) }
        refresh()
    }

    fun approveAll() {
        requests.values.forEach { apps[it.appId] = AppUiItem(it.appId, it.ownerIndex, apps[it.appId]?.statusType ?: 0) }
        requests.clear()
        refresh()
    }

    fun denyAll() {
        requests.clear()
        refresh()
    }

    fun onItemShown(item: AanItemUiCell) {
        _itemFlow.value = item
    }

    fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { getContext().startActivity(intent) }
    }

    /** Opening an app is the engine's; with none here nothing opens. */
    fun openApp(activity: Activity, link: AanItemUiCell.OpenAppLink) {
        Logger4.i(TAG, "openApp: ${link.title}")
    }

    /** An app's details page is the engine's; with none here nothing opens. */
    fun showAppDetails(activity: Activity, appId: String, appName: String) {
        Logger4.i(TAG, "showAppDetails: $appId")
    }

    fun onCloseClick(activity: Activity) = AanDialogFragment.Launcher.dismissIfShowing(activity)

    fun onMoreInfoClick(activity: Activity) = AanInfoDetailsFragment.Launcher.show(activity, CatCntnActionHandler.Info())

    fun onClickDone(activity: Activity) = dismiss(activity)

    fun dismiss(activity: Activity) = AanInfoDetailsFragment.Launcher.dismissIfShowing(activity)

    private companion object {
        const val TAG = "AanPageController"
    }
}
