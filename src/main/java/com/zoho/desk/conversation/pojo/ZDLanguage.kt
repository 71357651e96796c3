/*
 * Holds a language code and display name, which Gson reads from JSON through the serialized keys.
 */
package com.zoho.desk.conversation.pojo

import com.google.gson.annotations.SerializedName

data class ZDLanguage(@SerializedName("code") var code: String, @SerializedName("displayName") var displayName : String)
