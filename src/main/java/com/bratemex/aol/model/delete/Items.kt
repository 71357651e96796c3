/*
 * One element of the "type" array, holding a title string and an integer image.
 */
package com.bratemex.aol.model.delete

import com.google.gson.annotations.SerializedName

data class Items (

	@SerializedName("title") val title : String? = null,
	@SerializedName("image") val image : Int? = null
)
