/*
 * Identifies a piece of content by its numeric id, null when absent.
 */
package com.bratemex.aol.model.add_content

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("id")
    val id: Int? = null
)
