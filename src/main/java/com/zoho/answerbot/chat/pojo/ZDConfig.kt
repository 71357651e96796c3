/*
 * Gson model for a configuration payload; fields default to false or an empty string, and Gson
 * keeps those defaults for keys absent from the JSON.
 */
package com.zoho.answerbot.chat.pojo

import com.google.gson.annotations.SerializedName

internal class ZDConfig {
    @SerializedName("isDefaultBotPresent")
    var isDefaultBotPresent: Boolean = false

    @SerializedName("integOrgType")
    var integOrgType: String = ""

    @SerializedName("appId")
    var appId: String = ""

    @SerializedName("integOrgId")
    var integOrgId: String = ""

    @SerializedName("universalLink")
    var universalLink: String = ""
}
