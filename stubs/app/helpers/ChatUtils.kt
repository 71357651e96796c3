package app.helpers

import com.google.gson.JsonParser
import constants.AppConstants

/**
 * Stand-in for the live-chat SDK's chat helpers (the SDK's core is not in this tree): JSON text as
 * lists, maps and values; a push's JSON object fields as a table; a push's data as text.
 */
object ChatUtils {
    @JvmStatic
    fun parseJson(json: String?): Any? =
        json?.let { runCatching { AppConstants.ChatMessageKind.fromJson(JsonParser.parseString(it), Any::class.java) }.getOrNull() }

    /** A JSON object's text as a table of its fields; null when none or not an object. */
    @JvmStatic
    fun parseTable(json: String?): java.util.Hashtable<*, *>? =
        json?.let { runCatching { AppConstants.ChatMessageKind.fromJson(it, java.util.Hashtable::class.java) }.getOrNull() }

    /** A push's data as text, for the log. */
    @JvmStatic
    fun dataToString(data: Map<*, *>?): String = data?.entries?.joinToString(", ", "{", "}") { "${it.key}=${it.value}" } ?: "null"
}
