/*
 * Gson model for a password field's text, placeholder and integer is_allow flag. It also holds
 * paired visible and invisible strings for Android, iOS, web and TV.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps each snake_case JSON key onto its backing field. Every property defaults to
 * null, so any key absent from the JSON stays null and must be checked before use.
 */
data class NewPassword(

	@field:SerializedName("visible_android")
	val visibleAndroid: String? = null,

	@field:SerializedName("invisible_android")
	val invisibleAndroid: String? = null,

	@field:SerializedName("visible_tv")
	val visibleTv: String? = null,

	@field:SerializedName("invisible_web")
	val invisibleWeb: String? = null,

	@field:SerializedName("invisible_ios")
	val invisibleIos: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("visible_web")
	val visibleWeb: String? = null,

	@field:SerializedName("invisible_tv")
	val invisibleTv: String? = null,

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("visible_ios")
	val visibleIos: String? = null
)
