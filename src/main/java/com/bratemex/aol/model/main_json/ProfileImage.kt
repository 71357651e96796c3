/*
 * Wraps only an integer allow flag for the profile image, null when absent.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class ProfileImage(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
