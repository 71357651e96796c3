/*
 * Gson model of one end message: its text value and the language it is written in.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class EndMessage {

    @SerializedName("value")
    var value: String=""

    @SerializedName("language")
    var language: Language= Language()
}
