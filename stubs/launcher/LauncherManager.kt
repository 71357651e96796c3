package launcher

import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Plain stand-in for the live-chat SDK's floating launcher (a chat button drawn over the app's
 * windows; the SDK's core is not in this tree): the portal's bridge keeps it hidden
 * (`ZohoSalesIQ.Launcher.VisibilityMode.NEVER`), so no launcher is drawn and a refresh has nothing
 * to redraw.
 */
object LauncherManager {
    @JvmStatic
    fun refreshLauncher(animate: Boolean) {
        LiveChatUtil.log("Launcher refresh: no launcher is shown")
    }
}
