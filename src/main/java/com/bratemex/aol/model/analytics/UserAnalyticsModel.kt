/*
 * One attribute-value pair of user analytics, serialized under capitalized JSON keys.
 */
package com.bratemex.aol.model.analytics

import com.google.gson.annotations.SerializedName

data class UserAnalyticsModel(
    @SerializedName("Attribute")
    val Attribute: String,
    @SerializedName("Value")
    val Value: String
)
