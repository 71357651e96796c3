/*
 * Gson model of a user with wmsId, id and type strings, all empty by default.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCUser {

    @SerializedName("wmsId")
    var wmsId : String = ""

    @SerializedName("id")
    var id : String = ""

    @SerializedName("type")
    var type : String = ""

}
