/*
 * Gson model of one attachment; every field, including size and created time, is kept as a string
 * and stays empty when the JSON omits it.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCAttachment {
    @SerializedName("createdTime")
    var createdTime: String=""
    @SerializedName("id")
    var id: String=""
    @SerializedName("name")
    var name: String=""
    @SerializedName("size")
    var size: String=""
    @SerializedName("type")
    var type: String=""
    @SerializedName("url")
    var url: String=""
}
