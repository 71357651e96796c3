package extensions

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

// Stand-ins for the live-chat SDK's JSON and value helpers (the SDK's core is not in this tree), as
// its conversations engine reads loosely typed server data: each gives null (or the default) where
// the value is not of the asked kind.

fun JsonElement?.asJsonObjectOrNull(): JsonObject? = if (this != null && isJsonObject) asJsonObject else null

fun JsonElement?.asJsonArrayOrNull(): JsonArray? = if (this != null && isJsonArray) asJsonArray else null

/** A JSON text or number as text. */
fun JsonElement?.asStringOrNull(): String? = if (this != null && isJsonPrimitive) asString else null

/** Whether the text is there and not empty. */
fun String?.hasValue(): Boolean = !isNullOrEmpty()

/** The JSON text read into the type, or null when there is none or it cannot be read. */
fun <T> Gson.fromJsonSafe(json: String?, type: Class<T>): T? = json?.let { runCatching { fromJson(it, type) }.getOrNull() }

/** A time in milliseconds given as text; 0 when there is none or it is not a number. */
fun String?.parseTimeMillis(): Long = this?.trim()?.toLongOrNull() ?: 0L

/** A number, or a number's text, as an Int; the default when it is neither. */
fun Any?.toIntOr(default: Int): Int = (this as? Number)?.toInt() ?: this?.toString()?.trim()?.toIntOrNull() ?: default

fun Any?.toIntOrZero(): Int = toIntOr(0)
