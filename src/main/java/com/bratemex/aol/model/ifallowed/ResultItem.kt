/*
 * Holds one device record read by Gson, where SerializedName maps each snake_case JSON key to a
 * camelCase property.
 */
package com.bratemex.aol.model.ifallowed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor for Gson to use,
 * and any key missing from the JSON stays at an empty string or zero.
 */
data class ResultItem(

	@SerializedName("os")
	val os: String = "",

	@SerializedName("created")
	val created: String = "",

	@SerializedName("device_type")
	val deviceType: String = "",

	@SerializedName("screen_resolution")
	val screenResolution: String = "",

	@SerializedName("platform")
	val platform: String = "",

	@SerializedName("make_model")
	val makeModel: String = "",

	@SerializedName("manufacturer")
	val manufacturer: String = "",

	@SerializedName("user_id")
	val userId: Int = 0,

	@SerializedName("push_device_token")
	val pushDeviceToken: String = "",

	@SerializedName("device_unique_id")
	val deviceUniqueId: String = "",

	@SerializedName("onesignal_device_id")
	val onesignalDeviceId: String = "",

	@SerializedName("app_id")
	val appId: Int = 0,

	@SerializedName("status")
	val status: String = ""
)
