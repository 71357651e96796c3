/*
 * Reply to sending user analytics: a status string plus the affected-rows Message.
 */
package com.bratemex.aol.model.analytics

import com.google.gson.annotations.SerializedName

data class UserAnalyticsResponse(
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("Message")
    val message: Message? = null
)
