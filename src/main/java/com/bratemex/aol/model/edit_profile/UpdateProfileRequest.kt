package com.bratemex.aol.model.edit_profile

import com.google.gson.annotations.SerializedName

/**
 * A profile update: the phone with its dial code, and the changed fields by their server keys.
 */
data class UpdateProfileRequest(
	@field:SerializedName("phone")
	val phone: String?,

	@field:SerializedName("countryCode")
	val countryCode: String?,

	@field:SerializedName("otherdetails")
	val otherdetails: Map<String, String>
)
