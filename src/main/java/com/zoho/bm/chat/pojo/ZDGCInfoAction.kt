/*
 * Gson model of one action entry with action, executeOn and message strings, all empty by default.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCInfoAction {

    @SerializedName("action")
    var action:String=""

    @SerializedName("executeOn")
    var executeOn:String=""

    @SerializedName("message")
    var message:String=""
}
