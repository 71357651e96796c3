/*
 * Gson model for an update prompt that nests close and update button objects alongside a message,
 * an integer version and an integer force_update flag.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class UpdateType(

	@SerializedName("close_button")
	val closeButton: CloseButton? = null,

	@SerializedName("update_button")
	val updateButton: UpdateButton? = null,

	@SerializedName("update_msg")
	val updateMsg: String? = null,

	@SerializedName("update_version")
	val updateVersion: Int? = null,
	@SerializedName("force_update")
	val forceUpdate: Int? = null,
)
