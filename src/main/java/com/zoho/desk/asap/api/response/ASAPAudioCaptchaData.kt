/*
 * Gson model pairing base64-encoded captcha content with its captcha id.
 */
package com.zoho.desk.asap.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class ASAPAudioCaptchaData(
    @Expose @SerializedName("base64")
    val base64: String,
    @Expose @SerializedName("id")
    val id: String )
