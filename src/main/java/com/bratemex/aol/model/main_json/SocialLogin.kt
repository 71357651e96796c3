/*
 * Maps the JSON social login block; its list items may themselves be null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class SocialLogin(

	@SerializedName("social")
	val social: List<SocialItem?>? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
