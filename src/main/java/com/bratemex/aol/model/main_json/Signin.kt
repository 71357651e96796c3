/*
 * Gson model of sign-in settings: nested social, email, mobile, logo and terms objects, a title,
 * and a numeric forgot_password value.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the term_conditon key letter for letter, so renaming it breaks the mapping.
 */
data class Signin(

	@field:SerializedName("social_login")
	val socialLogin: SocialLogin? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("term_conditon")
	val termConditon: TermConditon? = null,

	@field:SerializedName("email_login")
	val emailLogin: EmailLogin? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("mobile_login")
	val mobileLogin: MobileLogin? = null,

	@field:SerializedName("forgot_password")
	val forgotPassword: Int? = null
)
