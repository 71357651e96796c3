/*
 * Gson reads a titled list of DataItem entries with an is_allow integer; an absent list stays
 * null, not empty.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Roku(

    @field:SerializedName("data")
    val data: List<DataItem>? = null,

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("title")
    val title: String? = null
)
