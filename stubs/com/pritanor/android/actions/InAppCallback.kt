package com.pritanor.android.actions

import com.pritanor.android.model2.SessionState
import org.json.JSONObject

/**
 * Stand-in for the push SDK's in-app message callback (absent from the tree; its renderer, which
 * implements it, is absent too): what the in-app page reports back.
 */
interface InAppCallback {
    fun sendPersonalizationData(data: JSONObject)

    fun dismiss(clicked: Boolean, deeplinkData: JSONObject?)

    fun showMessageInSdk()

    fun recordEvent(eventId: Int, session: SessionState, deeplinkUrl: String?, deeplinkData: JSONObject?)
}
