/*
 * Describes one payment provider entry that Gson reads from JSON: strings for tv, web, android and
 * ios, display text, a link title and URL, and integer flags.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Flags such as is_allow, auto_renew and is_offer stay Int rather than Boolean; each property is
 * nullable with a null default, so a missing key leaves null.
 */
data class PaymentProvidersItem(

	@field:SerializedName("tv")
	val tv: String? = null,

	@field:SerializedName("auto_renew")
	val autoRenew: Int? = null,

	@field:SerializedName("web")
	val web: String? = null,

	@field:SerializedName("orderning")
	val orderning: Int? = null,

	@field:SerializedName("is_offer")
	val isOffer: Int? = null,

	@field:SerializedName("android")
	val android: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("device_allow")
	val deviceAllow: DeviceAllow? = null,

	@field:SerializedName("ios")
	val ios: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("is_international")
	val isInternational: Int? = null,

	@field:SerializedName("payment_method")
	val paymentMethod: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("link_title")
	val linkTitle: String? = null,

	@field:SerializedName("link_url")
	val linkUrl: String? = null
)
