/*
 * One language name as it appears in the app language list.
 */
package com.bratemex.aol.model.language

import com.google.gson.annotations.SerializedName

data class AppLanguageItem(
	@field:SerializedName("language")
	val language: String? = null
)
