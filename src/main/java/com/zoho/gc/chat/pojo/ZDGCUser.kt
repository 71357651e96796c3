/*
 * Gson-mapped user record with three string fields, each empty when absent from the JSON.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCUser {
    @SerializedName("wmsId")
    var wmsId = ""

    @SerializedName("id")
    var id = ""

    @SerializedName("type")
    var type = ""
}
