/*
 * Gson parses a paged transaction-history response into this class, reading the list from either
 * "billing_history" or "history"; absent keys stay null.
 */
package com.bratemex.aol.model.transaction_history

import com.google.gson.annotations.SerializedName

data class TransactionHistoryResponse(
    @SerializedName(value = "billing_history", alternate = ["history"]) val billingHistory: ArrayList<BillingHistoryItem>? = null,
    @SerializedName("limit") val limit: Int? = null,
    @SerializedName("offset") val offset: Int? = null,
    @SerializedName("totalCount") val totalCount: Int? = null,
)
