/*
 * Gson model of descriptive info: a name and a description, the "styles" object (held in
 * properties), the available languages and a server URL.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName
import com.zoho.desk.conversation.pojo.ZDLanguage

class ZDGCInfo {
    @SerializedName("name")
    var name:String=""
    @SerializedName("description")
    var description:String=""
    @SerializedName("styles")
    var properties:ZDGCInfoProperties= ZDGCInfoProperties()
    /**
     * Declared lateinit, so reading it throws if the JSON had no defaultLanguage.
     */
    @SerializedName("defaultLanguage")
    lateinit var defaultLanguage: ZDLanguage
    @SerializedName("languages")
    var languages:List<ZDLanguage> = listOf()
    @SerializedName("serverUrl")
    var serverUrl:String=""
}
