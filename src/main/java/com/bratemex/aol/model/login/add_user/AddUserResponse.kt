/*
 * Gson model of an add-user reply: a numeric id plus an Info object.
 */
package com.bratemex.aol.model.login.add_user

import com.google.gson.annotations.SerializedName

data class AddUserResponse(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("info")
	val info: Info? = null
)
