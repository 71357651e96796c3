/*
 * Gson model whose fields take the JSON keys named in SerializedName, nesting button, logo and
 * description objects; any missing key leaves its field null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ExitAlert(

	@field:SerializedName("no_btn")
	val noBtn: NoBtn? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("yes_btn")
	val yesBtn: YesBtn? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
