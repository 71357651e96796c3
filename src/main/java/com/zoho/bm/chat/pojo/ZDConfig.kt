/*
 * Gson model of a configuration object. Each property reads the JSON key in its annotation, and
 * keys missing from the JSON keep the defaults shown here.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDConfig {
    @SerializedName("isDefaultBotPresent")
    var isDefaultBotPresent: Boolean = false

    @SerializedName("integOrgType")
    var integOrgType : String = ""

    @SerializedName("appId")
    var appId: String = ""

    @SerializedName("integOrgId")
    var integOrgId: String = ""

    @SerializedName("universalLink")
    var universalLink: String = ""

}
