/*
 * One Gson-decoded subscription package: id, mode, title, price, period, interval.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null, with no defaults.
 */
data class Data(
	@SerializedName("interval")
	val interval: Int,
	@SerializedName("package_id")
	val packageId: String,
	@SerializedName("package_mode")
	val packageMode: String,
	@SerializedName("period")
	val period: String,
	@SerializedName("price")
	val price: Int,
	@SerializedName("title")
	val title: String
)
