/*
 * Decides whether a trigger event opens a chat or is dropped. When the event type is 10, no chat
 * is open, or the app is in the background, execute first exchanges any encrypted visitor info
 * through the triggers repository and stores the value it returns in params. It then passes the
 * event to handleTriggeredChat on the owner and clears TriggerManager.lastTriggerName. In every
 * other case the event is logged as ignored, and only a LandedOnApp action with encrypted visitor
 * info is still reported to the repository.
 */
package app.triggers

import app.chat.result.LiveChatResult
import app.livechat.tasks.CallState
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.utils.LiveChatUtil
import text.StringChecks
import triggers.facade.TriggerManager
import java.util.Hashtable

private class ExecuteTriggerAction(
    private val params: Hashtable<String, Any?>?,
    private val eventType: Int,
    private val isInBackground: Boolean,
    private val owner: TriggerHandler
) {

    suspend fun execute() {
        val isActive = CallState.isActive
        val allOpenChatIds = LiveChatUtil.getAllOpenChatIds()
        val actionTypeString = params?.get("action_type")?.toString()
        val actionType = ActionType.a(actionTypeString)

        // A foreground event with at least one open chat goes to the else branch, unless its event
        // type is 10.
        if (eventType == 10 || allOpenChatIds.isEmpty() || isInBackground) {
            if (params != null && params.containsKey("encrypted_visitor_info")) {
                val result = owner.getTriggersRepository()

                // The attender id is forwarded only when is_bot is exactly true; for example
                // attender "x" with is_bot missing or false sends null.
                var triggerId = (params["attender"] as? String)
                if (triggerId != null) {
                    val isBot = (params["is_bot"] as? Boolean) == true
                    if (!isBot) {
                        triggerId = null
                    }
                }

                val intialResult = result.u(
                    triggerId,
                    (params["triggerid"] as? String),
                    (params["encrypted_visitor_info"] as? String?)
                ) as LiveChatResult<String>
                // A failed or blank result ends execute here, so handleTriggeredChat is not called
                // and lastTriggerName is left as it was.
                if (!intialResult.isSuccess() || !StringChecks.hasText(intialResult.getValue())) {
                    return
                }
                // PerformedCustomAction is reported only in the foreground; the other three listed
                // action types are reported in both cases.
                if (actionType == ActionType.Clicked || actionType == ActionType.AccessedAnyPageOnApp || actionType == ActionType.LandedOnApp || (actionType == ActionType.PerformedCustomAction && !isInBackground)) {
                    owner.getTriggersRepository().s(
                        actionType,
                        intialResult.getValue(),
                    )
                }
                // Writes into the caller's Hashtable, so handleTriggeredChat below and anything
                // else holding params can read encrypted_object.
                params["encrypted_object"] = intialResult.getValue()
            }
            // Falls back to the last trigger name when params carry no acknowledgement key or
            // params is null.
            val ack_key = params?.get("acknowledgement_key")?.toString()
                ?: TriggerManager.lastTriggerName
            owner.handleTriggeredChat(
                eventType = eventType,
                ack_key,
                isInBackground = isInBackground,
                params = params
            )
            // Cleared after use, so a later trigger without its own key does not pick up this
            // name.
            TriggerManager.lastTriggerName = null
        } else {
            // On this path the raw encrypted visitor info is passed to the repository, with no
            // exchange step first.
            if (actionType == ActionType.LandedOnApp && params!= null && params.containsKey("encrypted_visitor_info")) {
                val result = owner.getTriggersRepository()
                result.s(
                    actionType,
                    params.get("encrypted_visitor_info")?.toString(),
                )
            }
            LiveChatUtil.log("ConversationUtsEventsHandler, executeTrigger: " + eventType + " ignored.")
        }

    }
}
