/*
 * Gson model of a session. Its four string identifiers default to empty, while data and user stay
 * null when the JSON leaves them out.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.Hashtable

class ZDGCSession {
    /**
     * Each entry is a loosely typed map, so readers must cast the values they pull out.
     */
    @SerializedName("data")
    var data : ArrayList<Hashtable<String, Any>>? = null

    @SerializedName("user")
    var user : JsonObject? = null

    @SerializedName("id")
    var id : String = ""

    @SerializedName("sessionId")
    var sessionId : String = ""

    @SerializedName("scopeId")
    var scopeId : String = ""

    @SerializedName("appId")
    var appId : String = ""
}
