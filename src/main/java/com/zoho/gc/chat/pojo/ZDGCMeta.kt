/*
 * Gson model of one name/value pair; ZDGCChat keeps a list of these as its meta.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCMeta {
    @SerializedName("name")
    var name:String=""
    @SerializedName("value")
    var value:String=""
}
