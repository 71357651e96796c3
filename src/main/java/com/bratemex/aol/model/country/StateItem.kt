/*
 * Gson-mapped state entry with a name and an is_allow value.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName

data class StateItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
