/*
 * Checks a license's user_key JSON when the object is built and keeps only text_hint. algorithm
 * and key_check must also be present, and any missing key throws the same error. Equality, hash
 * code and text form use the stored json.
 */
package license.model

import org.json.JSONObject

/**
 * The user_key element: its text hint; algorithm and key_check must be present.
 */
class UserKey(json: JSONObject) {
    val json : JSONObject = json
    val textHint: String

    init {
        if (!json.has("text_hint")) {
            throw org.readium.r2.lcp.a_2.i_2.a_3.H
        }
        textHint = json.getString("text_hint")

        if (!json.has("algorithm")) {
            throw org.readium.r2.lcp.a_2.i_2.a_3.H
        }
        // The values of algorithm and key_check are read and then discarded; only their presence
        // is enforced.
        json.getString("algorithm")

        if (!json.has("key_check")) {
            throw org.readium.r2.lcp.a_2.i_2.a_3.H
        }
        json.getString("key_check")


    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserKey) return false

        if (this.json != other.json) return false

        return true
    }

    override fun hashCode(): Int {
        return json.hashCode()
    }

    override fun toString(): String {
        return "UserKey(json=" + json + ")"
    }


}
