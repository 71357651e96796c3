/*
 * Gson model of general information: languages, server URL, name, description and style
 * properties.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName
import com.zoho.desk.conversation.pojo.ZDLanguage

class ZDGCInfo {
    /**
     * As a lateinit property, reading it before Gson has set it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("defaultLanguage")
    lateinit var defaultLanguage: ZDLanguage

    @SerializedName("languages")
    var languages: List<ZDLanguage> = listOf()

    @SerializedName("serverUrl") var serverUrl:String =""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("description")
    var description: String = ""

    /**
     * It is filled from the JSON key "styles", not "properties".
     */
    @SerializedName("styles")
    var properties: ZDGCInfoProperties = ZDGCInfoProperties()
}
