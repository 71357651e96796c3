package com.bratemex.aol.model.content_details

import com.bratemex.aol.model.content.Content
import com.google.gson.annotations.SerializedName

/**
 * The decrypted answer of a content details lookup: the content itself and whether it is rented.
 */
data class ContentDetailsResponse(
    @field:SerializedName("content")
    val content: Content? = null,

    @field:SerializedName("is_rental")
    val isRental: String? = null,

    @field:SerializedName("msg")
    val msg: String? = null
)
