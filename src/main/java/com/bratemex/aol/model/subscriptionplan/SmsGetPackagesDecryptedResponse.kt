package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * The decrypted answer of the SMS plan service: its result holds the packages.
 */
data class SmsGetPackagesDecryptedResponse(
    @SerializedName("result")
    val result: SmsGetPackagesResult? = null
)
