/*
 * Gson model of a logo as a type and value string pair.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDLogo  {

    @SerializedName("type")
    var type : String = ""

    @SerializedName("value")
    var value : String = ""

}
