/*
 * Gson-mapped login, SMS-limit and mobile-length settings; each field is a nullable Int defaulting
 * to null, so a missing JSON key stays null.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName

/**
 * Keys named is_* are read as Int, not Boolean, so callers compare numbers.
 */
data class GlobalSetting(

	@field:SerializedName("is_mobile_login")
	val isMobileLogin: Int? = null,

	@field:SerializedName("sms_max_day_limit")
	val smsMaxDayLimit: Int? = null,

	@field:SerializedName("ROW_mobile_length")
	val rOWMobileLength: Int? = null,

	@field:SerializedName("sms_max_hour_limit")
	val smsMaxHourLimit: Int? = null,

	@field:SerializedName("is_custom")
	val isCustom: Int? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("india_mobile_length")
	val indiaMobileLength: Int? = null,

	@field:SerializedName("is_email_login")
	val isEmailLogin: Int? = null
)
