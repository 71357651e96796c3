/*
 * Analytics detail giving how many rows were affected and the record's string Id.
 */
package com.bratemex.aol.model.analytics

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("AffectedRows")
    val affectedRows: Int? = null,
    @SerializedName("Id")
    val id: String? = null
)
