package license.model

import org.json.JSONObject

/**
 * The user element of a license.
 * id: user identifier.
 * encrypted: names listed under "encrypted", kept in encryptedKeys.
 */
class User2(json:JSONObject) {

    val json : JSONObject = json

    val userId : String?
    val encryptedKeys : ArrayList<String>

    init {

        encryptedKeys = ArrayList<String>()
        // userId is null when "id" is absent.
        userId = if (json.has("id")) json.getString("id") else null

        // email and name are read but not kept
        if (json.has("email")) {
            json.getString("email")
        }
        if (json.has("name")) {
            json.getString("name")
        }

        if (json.has("encrypted")) {
            var array_json = json.getJSONArray("encrypted")
            // An empty array gives the range 0..-1, which adds nothing. Entries keep their array
            // order, and duplicates are kept.
            for (i in 0..array_json.length()-1){
                val s = array_json.getString(i)
                encryptedKeys.add(s)
            }


        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User2) return false

        // Equality uses the kept json only, so userId and encryptedKeys are not compared on their
        // own.
        if (this.json != other.json) return false

        return true
    }

    override fun hashCode(): Int {
        return json.hashCode()
    }

    override fun toString(): String {
        return "User(json=" + json + ")"
    }



}
