/*
 * Maps the TV section into four optional lists; the key for the QR list is the capitalised QRCode.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class TV(

	@SerializedName("settings")
	val settings: List<SettingsItem>? = null,

	@SerializedName("QRCode")
	val qRCode: List<QRCodeItem>? = null,

	@SerializedName("menu")
	val menu: List<MenuItem>? = null,

	@SerializedName("account")
	val account: List<AccountItem>? = null
)
