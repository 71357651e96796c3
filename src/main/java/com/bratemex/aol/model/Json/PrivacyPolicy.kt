/*
 * Gson model holding privacy policy text, which stays null when the JSON omits the text key.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(

	@field:SerializedName("text")
	val text: String? = null

)
