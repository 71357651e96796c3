/*
 * Gson maps the country, global_setting and state JSON keys onto nullable fields, and both lists
 * may also hold null entries.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName

data class CountryData(

	@field:SerializedName("country")
	val country: List<CountryItem?>? = null,

	@field:SerializedName("global_setting")
	val globalSetting: GlobalSetting? = null,

	@field:SerializedName("state")
	val state: List<StateItem?>? = null
)
