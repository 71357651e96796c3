/*
 * Top-level Gson response in which both the PopupList array and each item in it may be null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class PopUpJsonResponse(

	@field:SerializedName("PopupList")
	val popupList: List<PopupListItem?>? = null
)
