/*
 * Gson-mapped record of a session's language, code and app id, each defaulting to an empty string.
 */
package com.zoho.desk.conversation.pojo

import com.google.gson.annotations.SerializedName

class SelectedLanguage {

    @SerializedName("sessionId")
    var sessionId: String = ""

    @SerializedName("language")
    var language: String = ""

    @SerializedName("code")
    var code: String = ""

    @SerializedName("appId")
    var appId: String = ""
}
