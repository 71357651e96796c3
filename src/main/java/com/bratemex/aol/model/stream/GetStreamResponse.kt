/*
 * Gson maps a stream's JSON onto these fields, among them the url, played duration, price type and
 * languages.
 */
package com.bratemex.aol.model.stream

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so the capitalised "Drm" key must appear exactly so in the
 * JSON.
 */
data class GetStreamResponse(

	@field:SerializedName("played_duration")
	val playedDuration: Int? = null,

	@field:SerializedName("price_type")
	val priceType: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("k_id")
	val kId: String? = null,

	@field:SerializedName("Drm")
	val drm: String? = null,

	@field:SerializedName("content_type")
	val contentType: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("audio_language")
	val audioLanguage: String? = null,

	@field:SerializedName("srt_language")
	val srtLanguage: String? = null
)
