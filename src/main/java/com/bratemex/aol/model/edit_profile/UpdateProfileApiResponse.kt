package com.bratemex.aol.model.edit_profile

import com.bratemex.aol.model.login.SecureLoginResult
import com.google.gson.annotations.SerializedName

/**
 * Reply to a profile update; on success result carries fresh tokens.
 */
data class UpdateProfileApiResponse(
	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("msg")
	val msg: String? = null,

	@field:SerializedName("error")
	val error: String? = null,

	@field:SerializedName("result")
	val result: SecureLoginResult? = null
)
