/*
 * Gson decodes the active-plan reply into a Result, message and code; absent keys stay null.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

data class ActivePlanResponse(
	@SerializedName("result")
	val result: Result? = null,
	@SerializedName("msg")
	val msg: String? = null,
	@SerializedName("code")
	val code: Int? = null
)
