/*
 * Describes the package history settings from the main JSON: three button models, a description
 * and an isAllow flag.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Flags such as isAllow are read as JSON numbers into Int, not Boolean.
 */
data class PackageHistory(
    @SerializedName("biling_btn")
    val bilingBtn: BilingBtn? = null,
    @SerializedName("cancle_subscription_btn")
    val cancleSubscriptionBtn: CancleSubscriptionBtn? = null,
    @SerializedName("delete_account_btn")
    val deleteAccountBtn: DeleteAccountBtn? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null
)
