/*
 * Gson builds this type from one JSON object that nests DeleteReason, Content and Email objects
 * next to a heading string and an is_allow integer, and any field may be null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class DeleteAccount(

	@field:SerializedName("delete_reason")
	val deleteReason: DeleteReason? = null,

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("content")
	val content: Content? = null,

	@field:SerializedName("email")
	val email: Email? = null
)
