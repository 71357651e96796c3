/*
 * Holds a JSON object parsed by Gson, whose nested values are objects of other types from this
 * package, plus one integer.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave their property null.
 */
data class CreatePassword(

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("new_password")
	val newPassword: NewPassword? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null,

	@field:SerializedName("submit_btn")
	val submitBtn: SubmitBtn? = null,

	@field:SerializedName("confirm_password")
	val confirmPassword: ConfirmPassword? = null
)
