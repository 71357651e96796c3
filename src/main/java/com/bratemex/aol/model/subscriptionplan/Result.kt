/*
 * Gson-mapped result carrying subscriber and prime flags as strings, days until expiry, and a list
 * of package items.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("is_subscriber")
    val isSubscriber: String? = null,

    @SerializedName("expire_days")
    val expireDays: Int? = null,

    @SerializedName("packages_list")
    val packagesList: List<PackagesListItem?>? = null,

    @SerializedName("is_prime")
    val isPrime: String? = null
)
