/*
 * Gson maps a JSON object's code, native and name keys into these nullable fields.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName

data class En(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("native")
	val jsonMemberNative: String? = null,

	@field:SerializedName("name")
	val name: String? = null
)
