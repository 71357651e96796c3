/*
 * Gson builds this from one JSON object where heading, logo, description, skip_btn and
 * subscribe_btn hold nested objects, while popup_allow is a plain integer; missing keys stay null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Tvsubscription(

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null,

	@field:SerializedName("skip_btn")
	val skipBtn: SkipBtn? = null,

	@field:SerializedName("subscribe_btn")
	val subscribeBtn: SubscribeBtn? = null

)
