/*
 * Gson-mapped time zone record with id, code, name, offset and current time.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName

/**
 * currentTime stays a raw String and utcOffset an Int, so parsing is left to callers.
 */
data class TimeZone(

	@field:SerializedName("currentTime")
	val currentTime: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("timeZoneName")
	val timeZoneName: String? = null,

	@field:SerializedName("utcOffset")
	val utcOffset: Int? = null,

	@field:SerializedName("id")
	val id: String? = null
)
