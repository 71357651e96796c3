package app.triggers2

import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerResponse

/**
 * Cached trigger response and the trigger responses of custom actions.
 */
data class TriggerCache(
    val triggerResponse: TriggerResponse? = null,
    val customActionTriggerResponse: HashMap<String, TriggerResponse>? = null
)
