/*
 * Gson model of a language: its display name and its code.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class Language {

    @SerializedName("displayName")
    var displayName:String=""
    @SerializedName("code")
    var code: String = ""
}
