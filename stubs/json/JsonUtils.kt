package json

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Stand-in for the live-chat SDK's JSON helper (the SDK's core is not in this tree).
 */
object JsonUtils {
    /** The element as an object, or null when it is none. */
    fun parseObject(element: JsonElement?): JsonObject? = element?.takeIf { it.isJsonObject }?.asJsonObject

    /** The element's number (a number or a numeric text, as the stats keep their counts); 0 when it has none. */
    fun asInt(element: JsonElement?): Int =
        element?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asInt }.getOrNull() } ?: 0
}
