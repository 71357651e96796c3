/*
 * Gson target for a decrypted SMS packages reply, holding two item lists, an expiry date, a
 * subscription flag, a message and a code, each nullable so absent keys stay null.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

data class SmsUserPackagesDecryptedResponse(
	@SerializedName("result")
	val result: List<SmsUserPackageItem?>? = null,

	@SerializedName("packages")
	val packages: List<SmsUserPackageItem?>? = null,

	@SerializedName("expiryDate")
	val expiryDate: String? = null,

	@SerializedName("subscribed")
	val subscribed: Int? = null,

	@SerializedName("msg")
	val msg: String? = null,

	@SerializedName("code")
	val code: Int? = null
) {
	/**
	 * Prints every field by name, null ones included.
	 */
	override fun toString(): String {
		return "SmsUserPackagesDecryptedResponse(result=$result, packages=$packages, expiryDate=$expiryDate, subscribed=$subscribed, msg=$msg, code=$code)"
	}
}
