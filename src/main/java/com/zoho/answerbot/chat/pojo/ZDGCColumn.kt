/*
 * Gson model of one column; text, html and input are read as untyped string-keyed maps, and any
 * numbers inside them come back as Double.
 */
package com.zoho.answerbot.chat.pojo

import com.google.gson.annotations.SerializedName

internal class ZDGCColumn{

    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("text")
    var text: HashMap<String, Any> = HashMap()

    @SerializedName("html")
    var html: HashMap<String, Any> = HashMap()

    @SerializedName("input")
    var input: HashMap<String, Any> = HashMap()
}
