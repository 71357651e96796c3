/*
 * Holds the Gson-parsed reply to a TV activation request: status code, message, error text and
 * device result.
 */
package com.bratemex.aol.model.activation

import com.google.gson.annotations.SerializedName

data class TvActivationResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("result")
    val result: TvActivationResult? = null,
)
