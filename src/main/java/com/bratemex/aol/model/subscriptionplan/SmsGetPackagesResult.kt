package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * The packages the SMS plan service offers.
 */
data class SmsGetPackagesResult(
    @SerializedName("packages")
    val packages: List<SmsPackageItem?>? = null
)
