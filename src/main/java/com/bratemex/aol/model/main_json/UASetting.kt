/*
 * Gson model pairing an is_allow flag with a duration given in seconds.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class UASetting(

	@SerializedName("duration_in_sec")
	val durationInSec: Int? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
