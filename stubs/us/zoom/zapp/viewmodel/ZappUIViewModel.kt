package us.zoom.zapp.viewmodel

import androidx.lifecycle.ViewModel
import com.belrozo.videobox.confapp.meeting.buddy.ConfSelectedBuddyInfo
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.proguard.ActionSheetAction
import us.zoom.proguard.CommonViewModel
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZappCallBackAction
import us.zoom.proguard.ZappInviteAction
import us.zoom.proguard.ZappOpenAppAction
import us.zoom.proguard.ZappOpenInfo
import us.zoom.proguard.ZappTitleBarState
import us.zoom.proguard.ZappTitleBarStyle
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * Stand-in for the meeting SDK's zapp UI view model (not in this tree): the apps an apps screen has open, the one shown
 * and its title bar, and the sheets' entries for it. An app is opened from its context; the apps engine that hands
 * out contexts is not here (**engine stand-in**), so an app with a known home page gets a context naming that page,
 * and invitations, which the engine sends, are only logged.
 */
class ZappUIViewModel : ViewModel() {
    private val openedApps = LinkedHashMap<String, ZappOpenInfo>()
    private val homeUrls = HashMap<String, String>()
    private var currentAppId: String? = null
    private var pendingAppId: String? = null
    private var commonViewModel: CommonViewModel? = null

    val titleBarStateFlow = MutableStateFlow(ZappTitleBarState(ZappTitleBarStyle.Normal, null))

    fun setZappContext(context: ZappProtos.ZappContext) {
        openedApps[context.appId] = ZappOpenInfo(context.appId, context.displayName, context.homeUrl)
        currentAppId = context.appId
        refreshTitleBar()
    }

    fun setHomeUrl(appId: String, url: String) {
        homeUrls[appId] = url
    }

    fun setCurrentAppId(appId: String) {
        currentAppId = appId
        refreshTitleBar()
    }

    fun setPendingAppId(appId: String) {
        pendingAppId = appId
    }

    /** Opens an app: its context, naming its home page, goes to the screen's components. */
    fun openApp(appId: String, common: CommonViewModel) {
        commonViewModel = common
        val url = homeUrls[appId] ?: return Logger4.warn(TAG, "openApp $appId: no home page and no apps engine")
        common.notifyZappContextChanged(ZappProtos.ZappContext.newBuilder().setAppId(appId).setHomeUrl(url).build())
    }

    fun getCurrentAppInfo(): ZappOpenInfo? = currentAppId?.let { openedApps[it] }

    fun getTitleBarState(): ZappTitleBarState = titleBarStateFlow.value

    fun refreshTitleBar() {
        titleBarStateFlow.value = ZappTitleBarState(ZappTitleBarStyle.Normal, getCurrentAppInfo())
    }

    /** The title and URL a page reports become the shown app's name and home page. */
    fun updateAppInfo(title: String, url: String) {
        val appId = currentAppId ?: return
        openedApps[appId] = ZappOpenInfo(appId, title, url, openedApps[appId]?.getIconPath() ?: "")
        refreshTitleBar()
    }

    fun getOpenedApps(): List<ActionSheetAction> = openedApps.values.map { ZappOpenAppAction(it) }

    /** The apps opened from an invitation: invitations come from the engine, so they are the opened apps. */
    fun getInvitedOpenedApps(): List<ActionSheetAction> = getOpenedApps()

    fun getMoreMenuActions(isConf: Boolean): List<ActionSheetAction>? {
        val app = getCurrentAppInfo() ?: return null
        return listOf(
            ZappCallBackAction.Refresh(app),
            if (isConf) ZappCallBackAction.OpenOnZoomRoom(app) else ZappCallBackAction.StartMeeting(app)
        )
    }

    fun getSentAppActions(isConf: Boolean): List<ActionSheetAction>? {
        val app = getCurrentAppInfo() ?: return null
        return listOf(ZappInviteAction.Invite(app), ZappInviteAction.CopyLink(app), ZappInviteAction.Share(app))
    }

    /** The shown app is the one to invite others to. */
    fun onInviteSelected() {
        pendingAppId = currentAppId
    }

    fun refresh() {
        val appId = currentAppId ?: return
        commonViewModel?.notifyReloadApp(appId)
    }

    /** The page's history is the engine's: logged. */
    fun goBack() {
        Logger4.info(TAG, "goBack $currentAppId: no apps engine")
    }

    fun onAppClosed(appId: String, reason: String?) {
        openedApps.remove(appId)
        if (currentAppId == appId) currentAppId = openedApps.keys.lastOrNull()
        refreshTitleBar()
    }

    fun onConfBuddySelected(info: ConfSelectedBuddyInfo) {
        Logger4.info(TAG, "invite ${info.getNameValue()} to $pendingAppId: no apps engine")
    }

    fun onBuddiesSelected(buddies: List<ZmBuddyMetaInfo>) {
        Logger4.info(TAG, "invite ${buddies.size} to $pendingAppId: no apps engine")
    }

    private companion object {
        const val TAG = "ZappUIViewModel"
    }
}
