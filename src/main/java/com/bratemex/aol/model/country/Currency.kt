/*
 * Gson-mapped currency record with symbol, number and code kept as strings, plus a nested Rates
 * object and a name, all nullable.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName

data class Currency(

	@field:SerializedName("symbol")
	val symbol: String? = null,

	@field:SerializedName("number")
	val number: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("rates")
	val rates: Rates? = null,

	@field:SerializedName("name")
	val name: String? = null
)
