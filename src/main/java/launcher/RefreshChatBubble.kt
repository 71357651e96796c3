/*
 * Brings one activity's launcher up to date. It exits when activity is null or the launcher is
 * hidden. It removes the chat view, and optionally the previous activity's, when the launcher may
 * not show. It recreates the launcher when forced or when the fab or badge view is missing.
 * Otherwise it restyles the badge, runs ChatLauncherUpdater on CoroutineDispatcher2.instance and
 * marks the launcher busy.
 */
package launcher

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.livechat.android.R
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import f10.CoroutineLauncher
import session.ChatSessionState
import kq.LauncherViewRegistry
import m10.CoroutineDispatcher2
import n.CoroutineSession
import app.lifecycle.AppLifecycleManager
import app.livechat.tasks.ThemeUtils

internal suspend fun refreshChatBubble(
        activity: Activity?,
        forceRecreate: Boolean,
        checkPreviousActivity: Boolean
) {
    // Failures are swallowed so a broken launcher never crashes the host app
    runCatching {
        LauncherManager.logLauncherState()
        if (activity == null || LauncherViewRegistry.launcherHidden.value == true) {
            // runCatching is inline, so this return leaves refreshChatBubble itself.
            return
        }
        LiveChatUtil.log("refreshChatBubble | activity name: ${activity.javaClass.canonicalName}")
        // Containers are keyed by the activity's hashCode.
        val chatContainer = LauncherViewRegistry.viewsByActivity[activity.hashCode()]
        var launcher: FloatingActionButton? = null
        var badge: TextView? = null
        if (chatContainer != null) {
            launcher = chatContainer.findViewById<FloatingActionButton>(R.id.siq_fab)
            badge = chatContainer.findViewById<TextView>(R.id.siq_launcher_badge)
            if (badge != null) {
                badge.setTypeface(ChatSessionState.getBadgeStyle().typeface)
            }
        }
        val canShowLauncher = LauncherManager.shouldShowLauncher(activity)
        if (!canShowLauncher) {
            LauncherManager.removeChatView(activity)
            if (checkPreviousActivity) {
                val activityRefs = AppLifecycleManager.instance.activityRefs
                // The previous activity is the second-to-last ref; with one ref or none there is
                // nothing else to remove.
                val previousActivity = if (activityRefs.size > 1) activityRefs[activityRefs.size - 2].get() else null
                if (previousActivity != null) {
                    LauncherManager.removeChatView(previousActivity)
                }
            }
            return
        }
        // canShowLauncher is always true at this point, and createLauncher covers both forced
        // rebuilds and a first build.
        if (forceRecreate || launcher == null || badge == null) {
            LauncherManager.createLauncher(activity, forceRecreate, canShowLauncher)
            return
        }
        LiveChatUtil.log("refreshChatBubble | updating launcher")
        val s = CoroutineSession(chatContainer?.context, ZohoSalesIQ.getStyleForCurrentThemeMode())
        val drawable: GradientDrawable = GradientDrawable()
        drawable.setShape(GradientDrawable.OVAL)
        // The badge gets a new oval drawable colored from the current theme's unread-badge
        // attribute.
        drawable.setColor(ThemeUtils.resolveColor(R.attr.siq_launcher_unreadbadge_backgroundcolor, s))
        badge.setBackground(drawable)
        launcher.let { fab ->
            val state = LauncherManager.currentState
            if (state != null) CoroutineLauncher.withContext(
                CoroutineDispatcher2.instance,
                ChatLauncherUpdater(state, null)
            )
            fab.invalidate()
            LauncherManager.launcherBusy = true
        }
    }
}
