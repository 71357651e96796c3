/*
 * Gson model of configuration values: whether a default bot is present, the integration org type
 * and id, the app id and a universal link.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDConfig {
    @SerializedName("isDefaultBotPresent")
  var isDefaultBotPresent:Boolean=false
    @SerializedName("integOrgType")
    var integOrgType:String=""
    @SerializedName("appId")
    var appId:String=""
    @SerializedName("integOrgId")
    var integOrgId:String=""
    @SerializedName("universalLink")
    var universalLink:String=""
}
