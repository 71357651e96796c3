package app.helpers

import com.google.gson.JsonParser
import constants.AppConstants

/** Stand-in for the live-chat SDK's chat helpers (the SDK's core is not in this tree): JSON text as lists, maps and values. */
object ChatUtils {
    @JvmStatic
    fun parseJson(json: String?): Any? =
        json?.let { runCatching { AppConstants.ChatMessageKind.fromJson(JsonParser.parseString(it), Any::class.java) }.getOrNull() }
}
