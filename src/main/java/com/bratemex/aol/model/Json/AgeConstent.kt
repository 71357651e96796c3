/*
 * Holds settings for a popup, parsed by Gson; each SerializedName maps a snake_case JSON key onto
 * the camelCase property below it.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class AgeConstent(

	@field:SerializedName("auto_alert")
	val autoAlert: Int? = null,

	@field:SerializedName("duration")
	val duration: Int? = null,

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("age_btn")
	val ageBtn: AgeBtn? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null,

	@field:SerializedName("register_btn")
	val registerBtn: RegisterBtn? = null,

	@field:SerializedName("title")
	val title: String? = null
)
