// Stand-in for the Readium toolkit's Locator (not served by the registry): a place in a publication,
// that is its resource's href and media type, the resource's title, where in it (Locations) and the
// text there (Text). The reader hands it on in a Parcel, the book database keeps its parts as JSON.
package org.readium.r2.shared.publication

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

class Locator(
    val href: String,
    val type: String,
    val title: String? = null,
    val locations: Locations = Locations(JSONObject()),
    val text: Text = Text(JSONObject())
) : Parcelable {

    fun toJSON(): JSONObject = JSONObject().put("href", href).put("type", type).putOpt("title", title)
        .put("locations", locations.toJSON()).put("text", text.toJSON())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(toJSON().toString())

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

    companion object {
        @JvmStatic
        fun fromJSON(json: JSONObject): Locator = Locator(
            json.getString("href"), json.getString("type"), json.optString("title").takeIf { json.has("title") },
            Locations.fromJSON(json.optJSONObject("locations")), Text.fromJSON(json.optJSONObject("text"))
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Locator> {
            override fun createFromParcel(source: Parcel): Locator = fromJSON(JSONObject(source.readString()!!))

            override fun newArray(size: Int): Array<Locator?> = arrayOfNulls(size)
        }
    }
}
