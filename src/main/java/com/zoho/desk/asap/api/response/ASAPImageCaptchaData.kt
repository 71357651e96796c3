/*
 * Gson model for an image captcha, holding a background string, the captcha id and a
 * string-to-string map of options.
 */
package com.zoho.desk.asap.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ASAPImageCaptchaData(
    @Expose
    @SerializedName("background")
    val background: String,
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("options")
    val options: HashMap<String, String>
)
