/*
 * Maps the package_stacking object of Others, pairing subscribed and register models with isAllow
 * and row numbers.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class PackageStacking(
    @SerializedName("subscribed")
    val subscribed: Subscribed? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("row")
    val row: Int? = null,
    @SerializedName("register")
    val register: Register? = null
)
