/*
 * Holds the parsed token reply; each field stays null when its JSON key is missing.
 */
package com.bratemex.aol.data.token

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(

    @SerializedName("result") val result: String? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("success_code") val successCode: String? = null

)
