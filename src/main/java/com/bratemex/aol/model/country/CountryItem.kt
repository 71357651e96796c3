/*
 * Country entry filled by Gson, with dial code, name, mobile length, SMS day and hour limits, and
 * Int flags for mobile login, email login and is_allow.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets instances pass through Java serialization, and every field defaults to null,
 * so a missing JSON key stays null.
 */
data class CountryItem(

	@field:SerializedName("is_mobile_login")
	val isMobileLogin: Int? = null,

	@field:SerializedName("sms_max_day_limit")
	val smsMaxDayLimit: Int? = null,

	@field:SerializedName("mobile_length")
	val mobileLength: Int? = null,

	@field:SerializedName("dial_code")
	val dialCode: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("sms_max_hour_limit")
	val smsMaxHourLimit: Int? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("is_email_login")
	val isEmailLogin: Int? = null
):Serializable
