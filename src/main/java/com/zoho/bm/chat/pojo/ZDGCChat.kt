/*
 * Gson model of one chat message. It mixes typed fields, such as the actor, attachment and meta
 * list, with raw JSON fields that are read by key.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ZDGCChat {

    @SerializedName("index")
    var index:Long = 0

    /**
     * layout, action, text, info and externalInfo stay as raw JsonObject trees, and each starts
     * empty rather than null.
     */
    @SerializedName("layout")
    var layout: JsonObject =  JsonObject()

    @SerializedName("action")
    var action: JsonObject = JsonObject()

    @SerializedName("text")
    var text: JsonObject = JsonObject()

    @SerializedName("info")
    var info: JsonObject = JsonObject()

    @SerializedName("showLoading")
    var showLoading: Boolean = false

    /**
     * The Kotlin names differ from the JSON keys here: "id" maps to messageId and "displayMessage"
     * to message.
     */
    @SerializedName("id")
    var messageId:String=""

    @SerializedName("displayMessage")
    var message:String=""

    /**
     * This is the only nullable field and stays null when the JSON has no attachment.
     */
    @SerializedName("attachment")
    var attachment: ZDGCAttachment?=null

    @SerializedName("createdTime")
    var createdTime:String=""

    @SerializedName("actor")
    var actor: ZDGCActor = ZDGCActor()

    @SerializedName("type")
    var type:String=""

    @SerializedName("direction")
    var direction:String=""

    @SerializedName("status")
    var status:String=""

    @SerializedName("externalInfo")
    var externalInfo : JsonObject = JsonObject()

    @SerializedName("meta")
    var meta:ArrayList<ZDGCMeta> = ArrayList<ZDGCMeta>()

}
