/*
 * Gson wrapper whose "data" field holds an audio captcha's payload.
 */
package com.zoho.desk.asap.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class ASAPAudioCaptcha(
    @Expose @SerializedName("data")
    val data: ASAPAudioCaptchaData)
