/*
 * Gson model of a result message and the user_id string it reports.
 */
package com.bratemex.aol.model.login.add_user

import com.google.gson.annotations.SerializedName

data class Result(

	@field:SerializedName("msg")
	val msg: String? = null,

	@field:SerializedName("user_id")
	val userId: String? = null
)
