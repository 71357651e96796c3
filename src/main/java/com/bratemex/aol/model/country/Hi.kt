/*
 * Gson-mapped language entry with code, name and native text.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName

/**
 * The JSON key native is bound to the property jsonMemberNative.
 */
data class Hi(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("native")
	val jsonMemberNative: String? = null,

	@field:SerializedName("name")
	val name: String? = null
)
