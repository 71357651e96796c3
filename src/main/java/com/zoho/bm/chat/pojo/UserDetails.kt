/*
 * Gson model holding wmsId and wmsToken, both empty by default.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName

class UserDetails {
    @SerializedName("wmsId")
    var wmsId: String = ""

    @SerializedName("wmsToken")
    var wmsToken : String = ""
}
