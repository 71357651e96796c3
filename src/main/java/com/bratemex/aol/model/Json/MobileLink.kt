/*
 * Gson model for a block with a heading, logo, input field, submit button and an integer
 * popup_allow flag.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Each part defaults to null, so a missing JSON key leaves it null.
 */
data class MobileLink(

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("input_field")
	val inputField: InputField? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("submit_btn")
	val submitBtn: SubmitBtn? = null
)
