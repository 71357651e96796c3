/*
 * Gson model of one layout column: a type and an id, with its text, html and input content held as
 * untyped maps.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCColumn {
    @SerializedName("type")
    var type: String=""
    @SerializedName("id")
    var id: String=""
    @SerializedName("text")
    var text: HashMap<String,Any> = hashMapOf()
    @SerializedName("html")
    var html: HashMap<String,Any> = hashMapOf()
    @SerializedName("input")
    var input:HashMap<String,Any> = hashMapOf()
}
