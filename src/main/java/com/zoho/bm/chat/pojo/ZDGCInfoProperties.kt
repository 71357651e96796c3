/*
 * Gson model of the "styles" block: language selection, greeting, welcome screen, flow ids and
 * actions.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ZDGCInfoProperties {
    /**
     * languageSelection and poweredBy are the only nullable fields and stay null when absent. The
     * other fields default to empty values.
     */
    @SerializedName("languageSelection")
    var languageSelection: String? = null

    @SerializedName("greetingMessage")
    var greetingMessage: String = ""

    @SerializedName("poweredBy")
    var poweredBy: String? = null

    @SerializedName("welcomeScreen")
    var welcomeScreen: ZDWelcomeScreen = ZDWelcomeScreen()

    @SerializedName("flowIds")
    var flowIds: ArrayList<String> = ArrayList()

    @SerializedName("flowsChoiceDisplayMessage")
    var flowsChoiceDisplayMessage: String = ""

    @SerializedName("actions")
    var actions: ArrayList<ZDGCInfoAction> = ArrayList<ZDGCInfoAction>()
}
