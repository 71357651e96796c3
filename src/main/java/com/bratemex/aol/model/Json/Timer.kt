/*
 * Gson reads only the is_allow integer key; an absent key leaves null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Timer(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null

)
