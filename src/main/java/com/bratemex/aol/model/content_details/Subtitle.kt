package com.bratemex.aol.model.content_details

import com.google.gson.annotations.SerializedName

/**
 * One subtitle track: its file and language.
 */
data class Subtitle(
	@field:SerializedName("srt")
	val srt: String? = null,

	@field:SerializedName("lang_id")
	val langId: String? = null,

	@field:SerializedName("lang")
	val lang: String? = null
)
