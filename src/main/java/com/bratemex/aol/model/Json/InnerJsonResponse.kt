package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Key case must match exactly; lists and their elements may be null.
 */
data class InnerJsonResponse(

	@SerializedName("App")
	val app: List<AppItem?>? = null,

	@SerializedName("Form")
	val form: List<FormItem?>? = null,

	@SerializedName("payment_providers")
	val paymentProviders: List<PaymentProvidersItem?>? = null,

	@SerializedName("Website")
	val website: List<WebsiteItem?>? = null
)
