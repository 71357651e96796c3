package us.zoom.proguard

import org.json.JSONObject

/**
 * Stand-in for the meeting SDK's clinical-notes JS messages (not in this tree): the events the native page sends
 * the clinical-notes web page, each a JSON object naming its event, and the message id the web page's own
 * messages carry.
 */
object ClinicalNoteJsMessage {
    object Outgoing {
        @JvmStatic
        fun pageResumed(): JsResponse = event("pageResumed")

        @JvmStatic
        fun meetingEnded(errorCode: String?): JsResponse = event("meetingEnded") { put("errorCode", errorCode) }

        @JvmStatic
        fun sinkMessage(device: String?): JsResponse = event("sinkMessage") { put("device", device) }

        @JvmStatic
        fun noteEvent(noteName: String, fileStatus: Int): JsResponse =
            event("noteEvent") { put("noteName", noteName); put("fileStatus", fileStatus) }

        private fun event(name: String, fill: JSONObject.() -> Unit = {}): JsResponse =
            JsResponse.JsResponseBuilder().setData(JSONObject().put("event", name).apply(fill).toString()).build()
    }

    object Incoming {
        /** The message id of a web page's message ("msgId"); none when it is not JSON or has none. */
        @JvmStatic
        fun parse(js: String?): JsResponse {
            val msgId = runCatching { JSONObject(js!!).optString("msgId").ifEmpty { null } }.getOrNull()
            return JsResponse.JsResponseBuilder().setData(msgId).build()
        }
    }
}
