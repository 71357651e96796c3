/*
 * Gson model holding one name and one value string, both defaulting to empty.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCMeta {
    @SerializedName("name")
    var name : String = ""

    @SerializedName("value")
    var value : String = ""
}
