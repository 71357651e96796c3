/*
 * Gson model with an is_allow flag and a nullable list of plan items whose elements may be null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class UpgradePlan(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("plans")
	val plans: List<PlansItem?>? = null
)
