/*
 * Holds the JSON "type" array, which Gson parses into a list of Items.
 */
package com.bratemex.aol.model.delete

import com.google.gson.annotations.SerializedName

data class Data (

	@SerializedName("type") val type : ArrayList<Items>? = null
)
