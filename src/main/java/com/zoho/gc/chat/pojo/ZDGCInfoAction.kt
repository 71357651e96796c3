/*
 * Gson model of one info action: the action, when it executes, and its message as a plain string.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCInfoAction{
    @SerializedName("action")
    var action:String=""
    @SerializedName("executeOn")
    var executeOn:String=""
    @SerializedName("message")
    var message:String=""
}
