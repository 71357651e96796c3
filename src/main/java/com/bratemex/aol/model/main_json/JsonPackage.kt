/*
 * Maps one package entry from JSON through Gson, binding each property to the key named in its
 * SerializedName annotation.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null when its key is absent; prices stay strings, and only autoRenew
 * is read as a number.
 */
data class JsonPackage(
    @SerializedName("package_mode")
    val packageMode: String? = null,
    @SerializedName("package_interval")
    val packageInterval: String? = null,
    @SerializedName("package_period")
    val packagePeriod: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("ROW_price")
    val rOWPrice: String? = null,
    @SerializedName("ROW_currency")
    val rOWCurrency: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("autoRenew")
    val autoRenew: Int? = null,
    @SerializedName("id")
    val id: String? = null
)
