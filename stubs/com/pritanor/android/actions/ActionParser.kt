package com.pritanor.android.actions

import com.pritanor.android.model2.SessionState
import org.json.JSONObject

/**
 * Stand-in for the push SDK's in-app rule parser (absent from the tree): a rule from the server's
 * answer becomes the SDK's SessionState, its id as the state's appId.
 */
class ActionParser {

    fun toSessionStates(rule: JSONObject): List<SessionState> = listOf(SessionState().apply {
        appId = rule.optString("id", "0")
        enabled = true
        priority = rule.optInt("priority")
        payload.title = rule.optString("title")
        payload.message = rule.optString("message")
        payload.rawBody = rule.toString()
    })
}
