/*
 * Gson wrapper whose "data" field holds an image captcha's payload.
 */
package com.zoho.desk.asap.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ASAPImageCaptcha(
    @Expose
    @SerializedName("data")
    val data: ASAPImageCaptchaData
)
