/*
 * Suspending send in which clicked fills waitingFlag and param fills sessionId, with event, alarm
 * and delay null, wait false and cb true.
 */
package triggers.facade

import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType

suspend fun sendTriggerCoroutine(
    actionType: ActionType,
    param: String?,
    clicked: String?
) {
    TriggerManager.sendTriggerRequest(actionType, null, null, null, clicked, param, false, true)
}
