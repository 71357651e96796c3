/*
 * Gson model of one chat message. layout, action, text, info and externalInfo stay raw JsonObject
 * trees for callers to read, and meta is a list of ZDGCMeta. Only attachment may start null; the
 * other fields start empty, false or zero, and Gson keeps those defaults for absent keys.
 */
package com.zoho.answerbot.chat.pojo

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zoho.gc.chat.pojo.ZDGCMeta

internal class ZDGCChat {
    @SerializedName("attachment")
    var attachment: ZDGCAttachment? = null

    @SerializedName("index")
    var index: Long = 0

    @SerializedName("showLoading")
    var showLoading: Boolean = false

    @SerializedName("layout")
    var layout: JsonObject = JsonObject()

    @SerializedName("action")
    var action: JsonObject = JsonObject()

    @SerializedName("text")
    var text: JsonObject = JsonObject()

    @SerializedName("info")
    var info: JsonObject = JsonObject()

    /**
     * The JSON key id maps to messageId and displayMessage maps to message, so renaming either
     * property leaves the wire names unchanged.
     */
    @SerializedName("id")
    var messageId: String = ""

    @SerializedName("displayMessage")
    var message: String = ""

    @SerializedName("createdTime")
    var createdTime: String = ""

    @SerializedName("actor")
    var actor: ZDGCActor = ZDGCActor()

    @SerializedName("type")
    var type: String = ""

    @SerializedName("direction")
    var direction:String = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("meta")
    var meta: ArrayList<ZDGCMeta> = ArrayList()

    @SerializedName("externalInfo")
    var externalInfo: JsonObject = JsonObject()
}
