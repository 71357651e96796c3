package us.zoom.proguard

import org.json.JSONException
import org.json.JSONObject

/**
 * The phone engine's system context (in no file; written from the problem report screen): the JSON the
 * diagnostic service hands out, read for the device name, OS version, account and user ids.
 */
class SystemContext private constructor(private val json: JSONObject) {
    fun deviceName(): String? = json.optString("deviceName").ifEmpty { null }
    fun osVersion(): String? = json.optString("osVersion").ifEmpty { null }
    fun accountId(): String? = json.optString("accountId").ifEmpty { null }
    fun userId(): String? = json.optString("userId").ifEmpty { null }

    companion object {
        /** None for an empty or unreadable context. */
        @JvmStatic
        fun fromContext(context: String?): SystemContext? {
            if (context.isNullOrEmpty()) return null
            return try {
                SystemContext(JSONObject(context))
            } catch (e: JSONException) {
                null
            }
        }
    }
}
