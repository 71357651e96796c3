/*
 * Gson-mapped subscription plan response holding a package list and a version string.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

data class ResponseSubscriptionPlan(
    @SerializedName("package_list")
    val packageList: List<PackageListItem?>? = null,
    @SerializedName("version")
    val version: String? = null
)
