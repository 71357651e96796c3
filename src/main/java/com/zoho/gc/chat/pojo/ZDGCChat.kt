/*
 * Gson model of one chat message. Two field names differ from their JSON keys: "id" fills
 * messageId and "displayMessage" fills message. Action, info, text, layout and externalInfo stay
 * raw JsonObjects for callers to read.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ZDGCChat {
    @SerializedName("id")
    var messageId: String=""
    @SerializedName("action")
    var action: JsonObject = JsonObject()
    @SerializedName("direction")
    var direction: String=""
    @SerializedName("displayMessage")
    var message: String=""
    @SerializedName("createdTime")
    var createdTime: String=""
    @SerializedName("type")
    var type: String=""
    @SerializedName("info")
    var info: JsonObject = JsonObject()
    @SerializedName("text")
    var text: JsonObject = JsonObject()
    @SerializedName("layout")
    var layout: JsonObject = JsonObject()
    @SerializedName("actor")
    var actor: ZDGCActor = ZDGCActor()
    @SerializedName("status")
    var status: String=""
    @SerializedName("meta")
    var meta: ArrayList<ZDGCMeta> = ArrayList()
    /**
     * Kept as a Long and left at 0 when the JSON has no index.
     */
    @SerializedName("index")
    var index: Long=0
    /**
     * This is the only nullable field, and it stays null when the message carries no attachment.
     */
    @SerializedName("attachment")
    var attachment:ZDGCAttachment?=null
    @SerializedName("showLoading")
    var showLoading:Boolean=false
    @SerializedName("externalInfo")
    var externalInfo: JsonObject = JsonObject()
}
