/*
 * Gson-mapped logo entry pairing a type string with a value string, both empty by default.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDLogo{
    @SerializedName("type")
    var type: String = ""
    @SerializedName("value")
    var value: String = ""
}
