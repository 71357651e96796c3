/*
 * Gson-mapped chat session record holding raw data entries, a user JSON object and four string
 * identifiers that default to empty strings rather than null.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.Hashtable

class ZDGCSession {
    @SerializedName("data")
    var data: ArrayList<Hashtable<String, Any>>? = null

    @SerializedName("user")
    var user: JsonObject? = null

    @SerializedName("id")
    var id = ""

    @SerializedName("sessionId")
    var sessionId = ""

    @SerializedName("scopeId")
    var scopeId = ""

    @SerializedName("appId")
    var appId = ""
}
