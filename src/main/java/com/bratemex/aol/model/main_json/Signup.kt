/*
 * Gson model of sign-up settings, with one nested object per form field plus a title string.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its property null, so callers must null-check each nested
 * object.
 */
data class Signup(

	@field:SerializedName("password")
	val password: Password? = null,

	@field:SerializedName("dob")
	val dob: Dob? = null,

	@field:SerializedName("mobile")
	val mobile: Mobile? = null,

	@field:SerializedName("sms_email_updates")
	val smsEmailUpdates: SmsEmailUpdates? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("age_restriction")
	val ageRestriction: AgeRestriction? = null,

	@field:SerializedName("email")
	val email: Email? = null,

	@field:SerializedName("term_condition")
	val termCondition: TermCondition? = null
)
