/*
 * Maps a JSON object through Gson to a heading, logo, submit button and popup_allow integer, each
 * nullable and null when absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ViewingRestrictions(

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("submit_btn")
	val submitBtn: SubmitBtn? = null
)
