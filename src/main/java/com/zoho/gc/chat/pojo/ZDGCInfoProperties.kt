/*
 * Gson model of the "styles" object: language selection, greeting, powered-by text, actions,
 * welcome screen, end options and flow choices.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCInfoProperties {
    /**
     * Nullable like poweredBy, so it stays null when the JSON omits it; the other fields fall back
     * to empty defaults.
     */
    @SerializedName("languageSelection")
    var languageSelection:String?=null
    @SerializedName("greetingMessage")
    var greetingMessage:String=""
    @SerializedName("poweredBy")
    var poweredBy:String?=null
    @SerializedName("actions")
    var actions:ArrayList<ZDGCInfoAction> = ArrayList()
    @SerializedName("welcomeScreen")
    var welcomeScreen:ZDWelcomeScreen=ZDWelcomeScreen()
    /**
     * Unlike ZDGCInfoAction, whose message is a plain string, end options carry their messages per
     * language.
     */
    @SerializedName("endOptions")
    var endOptions: EndOptions = EndOptions()
    @SerializedName("flowIds")
    var flowIds:ArrayList<String> = arrayListOf()
    @SerializedName("flowsChoiceDisplayMessage")
    var flowsChoiceDisplayMessage:String=""
}
