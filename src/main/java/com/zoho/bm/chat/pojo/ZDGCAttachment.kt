/*
 * Gson model of one attachment. Note that size and createdTime are kept as strings, not numbers,
 * and every field is empty by default.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCAttachment {
    @SerializedName("size")
    var size:String=""

    @SerializedName("name")
    var name:String=""

    @SerializedName("createdTime")
    var createdTime:String=""

    @SerializedName("id")
    var id:String=""

    @SerializedName("type")
    var type:String=""

    @SerializedName("url")
    var url:String=""
}
