package com.bratemex.aol.model.language

import com.google.gson.annotations.SerializedName

/**
 * The app language list: {"code":1,"result":[{"language":"English"}, ...]}. variables is the
 * same list without null entries.
 */
data class ResponseNewAppLanguage(
	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("result")
	val result: List<AppLanguageItem?>? = null
) {
	val variables: List<AppLanguageItem>? get() = result?.filterNotNull()
}
