/*
 * Groups five nested JSON objects, and Gson deserializes each one into its own type.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * A section missing from the input leaves its property null.
 */
data class Contactus(
    @SerializedName("other")
    val other: Other? = null,
    @SerializedName("heading1")
    val heading1: Heading1? = null,
    @SerializedName("heading2")
    val heading2: Heading2? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("payment_subscription")
    val paymentSubscription: PaymentSubscription? = null
)
