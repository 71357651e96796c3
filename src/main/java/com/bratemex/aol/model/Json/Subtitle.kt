/*
 * Gson model with a nullable list of languages whose items may also be null, plus heading, logo
 * and popup_allow keys.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Subtitle(

	@field:SerializedName("languages")
	val languages: List<LanguagesItem?>? = null,

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null
)
