/*
 * Gson model for the actor attached to each ZDGCChat; its name, id, type, service and photoUrl all
 * default to empty strings.
 */
package com.zoho.answerbot.chat.pojo

import com.google.gson.annotations.SerializedName

internal class ZDGCActor {

    @SerializedName("name")
    var name: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("service")
    var service: String = ""

    @SerializedName("photoUrl")
    var photoUrl: String = ""
}
