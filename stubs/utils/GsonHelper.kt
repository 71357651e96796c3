package utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * Stand-in for the live-chat SDK's JSON helper (the SDK's core is not in this tree): JSON text or a
 * JSON tree read into the given type with the given Gson; null when there is none or it does not parse.
 */
object GsonHelper {
    @JvmStatic
    fun <T> fromJson(gson: Gson, json: Any?, type: Class<T>): T? = try {
        when (json) {
            null -> null
            is JsonElement -> gson.fromJson(json, type)
            else -> gson.fromJson(json.toString(), type)
        }
    } catch (e: JsonParseException) {
        null
    }
}
