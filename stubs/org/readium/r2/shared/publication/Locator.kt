// Stand-in for the Readium toolkit's Locator (not served by the registry): only the two parts that
// the book database stores with a highlight, each kept as the JSON object it is read from.
package org.readium.r2.shared.publication

import org.json.JSONObject

class Locator {
    /** Where in a resource a highlight stands, as stored in the LOCATIONS column. */
    class Locations(private val json: JSONObject) {
        fun toJSON(): JSONObject = json

        companion object {
            @JvmStatic
            fun fromJSON(json: JSONObject?): Locations = Locations(json ?: JSONObject())
        }
    }

    /** The highlighted text, as stored in the TEXT column. */
    class Text(private val json: JSONObject) {
        fun toJSON(): JSONObject = json

        companion object {
            @JvmStatic
            fun fromJSON(json: JSONObject?): Text = Text(json ?: JSONObject())
        }
    }
}
