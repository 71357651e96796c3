/*
 * Gson model of a layout column. Gson fills the text, html and input maps with its default untyped
 * values: numbers arrive as Double and nested objects as maps.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName
import java.util.HashMap

class ZDGCColumn {

    @SerializedName("id")
    var id:String=""

    @SerializedName("type")
    var type:String=""

    @SerializedName("text")
    var text: HashMap<String,Any> = HashMap<String,Any>()

    @SerializedName("html")
    var html: HashMap<String,Any> = HashMap<String,Any>()

    @SerializedName("input")
    var input: HashMap<String,Any> = HashMap<String, Any>()

}
