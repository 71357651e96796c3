/*
 * Gson model of one attachment; size and createdTime are held as strings rather than numbers, and
 * every field defaults to empty when its key is absent.
 */
package com.zoho.answerbot.chat.pojo

import com.google.gson.annotations.SerializedName

internal class ZDGCAttachment {
    @SerializedName("size")
    var size: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("createdTime")
    var createdTime: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("url")
    var url: String = ""
}
