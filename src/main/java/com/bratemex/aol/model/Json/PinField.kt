/*
 * Gson model wrapping a single nullable integer is_allow flag for a PIN field.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class PinField(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null

)
