/*
 * Gson target for an update block: an update type plus an integer flag.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class ApplicationUpdate(

	@SerializedName("update_type")
	val updateType: UpdateType? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
