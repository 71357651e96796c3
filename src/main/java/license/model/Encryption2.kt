/*
 * Checks a license's encryption JSON when the object is built and throws the same error for any
 * missing required key. It keeps the profile string and builds a UserKey from the user_key object.
 * Equality, hash code and text form all come from the stored JSON object.
 */
package license.model

import org.json.JSONObject

/**
 * The encryption element of a license: its profile, the content key
 * (which must have an algorithm and an encrypted_value) and the user key.
 */
class Encryption2(json:JSONObject) {
    val json : JSONObject = json
    val profile: String
    val userKey: UserKey

    init {
        if (!json.has("profile")) {
            throw org.readium.r2.lcp.a_2.i_2.a_3.H
        }
        profile = json.getString("profile")

        if (!json.has("content_key")) {
            throw org.readium.r2.lcp.a_2.i_2.a_3.H
        }
        val ent_json = json.getJSONObject("content_key")
        if (!ent_json.has("algorithm")) {
            throw org.readium.r2.lcp.a_2.i_2.a_3.H
        }
        // The algorithm and encrypted_value values are read and then discarded, so content_key
        // only has to contain both keys.
        ent_json.getString("algorithm")
        if (!ent_json.has("encrypted_value")) {
            throw org.readium.r2.lcp.a_2.i_2.a_3.H
        }
        ent_json.getString("encrypted_value")


        if (!json.has("user_key")) {
            throw org.readium.r2.lcp.a_2.i_2.a_3.H
        }
        val user_json = json.getJSONObject("user_key")
        // UserKey throws when its own required keys are missing, so a bad user_key also makes this
        // constructor fail.
        userKey = UserKey(user_json)



    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Encryption2) return false

        if (this.json != other.json) return false

        return true
    }

    override fun hashCode(): Int {
        return json.hashCode()
    }

    override fun toString(): String {
        return "Encryption(json=" + json + ")"
    }


}
