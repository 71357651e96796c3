/*
 * Gson-mapped record of a nullable isp string and asn number.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName

data class Connection(

	@field:SerializedName("isp")
	val isp: String? = null,

	@field:SerializedName("asn")
	val asn: Int? = null
)
