package app.delegates

import org.json.JSONObject
import org.readium.r2.navigator.preferences.Theme

/** The reader preferences set for a book (null: not set), kept as JSON. */
data class ReaderPreferences(val fontSize: Double? = null, val theme: Theme? = null) {

    fun toJSON(): JSONObject = JSONObject().putOpt("fontSize", fontSize).putOpt("theme", theme?.name)

    companion object {
        fun fromJSON(json: JSONObject) = ReaderPreferences(
            json.optDouble("fontSize").takeUnless { it.isNaN() },
            json.optString("theme").takeIf { it.isNotEmpty() }?.let(Theme::valueOf)
        )
    }
}
