/*
 * Gson wrapper holding the watchlist type list, null when absent.
 */
package com.bratemex.aol.model.watchlist

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Data(
        @SerializedName("type")
    val type: ArrayList<TypeItem>? = null
)
