/*
 * Gson maps a JSON object onto this immutable holder, binding each snake_case key to a property.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class CreateParental(

	@field:SerializedName("set_restrictions")
	val setRestrictions: SetRestrictions? = null,

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("enter_key")
	val enterKey: EnterKey? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null,

	@field:SerializedName("confirm_key")
	val confirmKey: ConfirmKey? = null,

	@field:SerializedName("submit_btn")
	val submitBtn: SubmitBtn? = null
)
