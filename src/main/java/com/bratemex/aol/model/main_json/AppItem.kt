/*
 * Gson maps one app-level JSON object onto nested section types by each field's SerializedName
 * key.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Missing keys stay null; list entries are nullable, so a JSON null inside an array remains a null
 * element.
 */
data class AppItem(

	@SerializedName("settings")
	val settings: List<SettingsItem?>? = null,

	@SerializedName("delete_account")
	val deleteAccount: DeleteAccount? = null,

	@SerializedName("download_content")
	val downloadContent: List<DownloadContentItem?>? = null,

	@SerializedName("subtitle")
	val subtitle: List<SubtitleItem?>? = null,

	@SerializedName("parental_tv")
	val parentalTv: ParentalTv? = null,

	@SerializedName("menu")
	val menu: List<MenuItem?>? = null,

	@SerializedName("details_banner")
	val detailsBanner: DetailsBanner? = null,

	@SerializedName("account")
	val account: List<AccountItem?>? = null
)
