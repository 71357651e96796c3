/*
 * Gson envelope for a social login reply; every field is nullable and stays null when its JSON key
 * is absent.
 */
package com.bratemex.aol.model.login.social

import com.google.gson.annotations.SerializedName

data class SocialLoginResponse(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("result")
    val result: SocialLoginResult? = null
)
