/*
 * Sends a Clicked trigger request unless the cached Clicked trigger rules it out, passing the
 * value derived from ActivityTracker.current as waitingFlag, the app language as sessionId, wait
 * false and cb true.
 */
package triggers.facade

import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import tracking.ActivityTracker

suspend fun clickTriggerCoroutine() {
    val type = ActionType.Clicked

    // Uses a null id and the default CacheAndPreferences source.
    val cached = TriggerManager.getTrigger(type, null)
    // Skips the request when the cached trigger has params or no action
    if (cached == null || (cached.params == null && cached.action != null)) {
        // So a cache miss sends, and so does a cached trigger with null params and an action set.
        TriggerManager.sendTriggerRequest(
            type,
            null,
            null,
            null,
            ZohoSalesIQ.d_2.a(ActivityTracker.current),
            LiveChatUtil.getLanguage(),
            false,
            true
        )
    }
}
