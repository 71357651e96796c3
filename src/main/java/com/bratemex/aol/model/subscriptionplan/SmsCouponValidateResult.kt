package com.bratemex.aol.model.subscriptionplan

/**
 * A coupon check's outcome: the parsed coupon when the server accepted it, else the message to
 * show; shouldRefreshToken asks for one retry with a fresh access token.
 */
data class SmsCouponValidateResult(
    val coupon: ResponseCouponCode? = null,
    val message: String? = null,
    val shouldRefreshToken: Boolean = false
)
