/*
 * Gson maps the top-level data key to a list of DataItem; both the list and its entries may be
 * null.
 */
package com.bratemex.aol.model.radio

import com.google.gson.annotations.SerializedName

data class RadioDataResponse(

    @field:SerializedName("data")
    val data: List<DataItem?>? = null
)
