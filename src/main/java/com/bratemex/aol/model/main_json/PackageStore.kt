/*
 * Holds the two purchase store URLs read from purchase_store.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a missing key keeps its default URL while an explicit JSON null
 * sets null.
 */
data class PackageStore(
    @SerializedName("india_purchase_store")
    val indiaPurchaseStore: String? = "https://shop.example/",
    @SerializedName("global_purchase_store")
    val globalPurchaseStore: String? = "https://global.shop.example/",
)
