/*
 * Gson model of end options: an action, when it executes, and its messages in one or more
 * languages.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class EndOptions {

    @SerializedName("action")
    var action: String = ""
    @SerializedName("executeOn")
    var executeOn:String=""
    @SerializedName("message")
    var message:List<EndMessage> = listOf()
}
