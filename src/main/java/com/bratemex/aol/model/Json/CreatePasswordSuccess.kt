/*
 * Gson builds this read-only holder from a JSON object, matching keys by SerializedName rather
 * than by property names.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Defaults on all parameters let Kotlin emit a no-arg constructor.
 */
data class CreatePasswordSuccess(

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("success_icon")
	val successIcon: SuccessIcon? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null,

	@field:SerializedName("submit_btn")
	val submitBtn: SubmitBtn? = null
)
