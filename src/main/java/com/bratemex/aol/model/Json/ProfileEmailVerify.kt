/*
 * Holds Gson-parsed JSON for an email verification popup: heading, expiry message, resend text and
 * button, submit button, logo and description.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so keys absent from the JSON leave their properties null.
 */
data class ProfileEmailVerify(
  @SerializedName("heading")
  val heading: Heading? = null,
  @SerializedName("expire_msg")
  val expireMsg: ExpireMsg? = null,
  @SerializedName("popup_allow")
  val popupAllow: Int? = null,
  @SerializedName("resent_text")
  val resentText: ResentText? = null,
  @SerializedName("logo")
  val logo: Logo? = null,
  @SerializedName("description")
  val description: Description? = null,
  @SerializedName("resent_btn")
  val resentBtn: ResentBtn? = null,
  @SerializedName("submit_btn")
  val submitBtn: SubmitBtn? = null,
)
