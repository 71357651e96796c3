/*
 * Holds a one-time order request whose eight nullable strings Gson maps to JSON keys such as
 * "paymentgateway", "c_id" and "coupon_code".
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so each caller passes all eight values, using null for any that are
 * absent.
 */
data class OneTimeOrder(

	@field:SerializedName("paymentgateway")
	val paymentGateway: String?,

	@field:SerializedName("c_id")
	val cId: String?,

	@field:SerializedName("cart")
	val cart: String?,

	@field:SerializedName("region_type")
	val regionType: String?,

	@field:SerializedName("coupon_code")
	val couponCode: String?,

	@field:SerializedName("state")
	val state: String?,

	@field:SerializedName("country")
	val country: String?,

	@field:SerializedName("location")
	val location: String?
)
