package extensions

import org.json.JSONObject

// Stand-in for the e-book toolkit's optional JSON readers (not served by the registry), which the
// licence model reads its fields with: null where the key is absent or of another kind, and the key
// taken out of the object when asked (so what is left is the unread rest).
object JsonOptionalReader {
    fun readInt(json: JSONObject, key: String, remove: Boolean): Int? =
        (json.opt(key) as? Number)?.toInt().also { if (remove) json.remove(key) }

    fun readString(json: JSONObject, key: String, remove: Boolean): String? =
        (json.opt(key) as? String).also { if (remove) json.remove(key) }
}
