/*
 * Describes one subscription plan entry read from JSON, with display texts, a banner, a promo URL
 * and a nested package object, all nullable.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class PlansItem(

	@field:SerializedName("package")
	val jsonMemberPackage: JsonPackage? = null,

	@field:SerializedName("subtitle")
	val subtitle: String? = null,

	@field:SerializedName("offer_end_date")
	val offerEndDate: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("button_text")
	val buttonText: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("plan_banner")
	val planBanner: String? = null,

	@field:SerializedName("promo_url")
	val promoUrl: String? = null
)
