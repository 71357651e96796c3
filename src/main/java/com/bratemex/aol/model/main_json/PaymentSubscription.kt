/*
 * Holds the payment-subscription section of a JSON payload as Gson maps it, binding snake_case
 * keys to nested dropdown, question, screenshot and disclaimer objects plus plain text.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON stays null; isAllow is a nullable
 * Int rather than a Boolean, so callers compare its number.
 */
data class PaymentSubscription(

	@field:SerializedName("payment_dropdown")
	val paymentDropdown: PaymentDropdown? = null,

	@field:SerializedName("question")
	val question: Question? = null,

	@field:SerializedName("other_payment_dropdown")
	val otherPaymentDropdown: OtherPaymentDropdown? = null,

	@field:SerializedName("query_dropdown")
	val queryDropdown: QueryDropdown? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("attach_screenshot")
	val attachScreenshot: AttachScreenshot? = null,

	@field:SerializedName("disclaimer")
	val disclaimer: Disclaimer? = null
)
