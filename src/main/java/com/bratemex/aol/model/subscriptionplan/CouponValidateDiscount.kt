/*
 * Gson maps a coupon-check reply onto code, discount mode, text, value and validity flag.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * isValid is nullable, so callers must treat null apart from false.
 */
data class CouponValidateDiscount(

	@field:SerializedName("coupon_code")
	val couponCode: String? = null,

	@field:SerializedName("discount_mode")
	val discountMode: String? = null,

	@field:SerializedName("discount_text")
	val discountText: String? = null,

	@field:SerializedName("discount_val")
	val discountValue: Double? = null,

	@field:SerializedName("is_valid")
	val isValid: Boolean? = null
)
