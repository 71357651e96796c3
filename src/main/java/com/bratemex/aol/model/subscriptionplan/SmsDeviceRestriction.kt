package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * How many devices a package may be used on.
 */
data class SmsDeviceRestriction(
    @SerializedName("total")
    val total: Int? = null
)
