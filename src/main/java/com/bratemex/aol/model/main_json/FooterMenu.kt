/*
 * Groups the footer sections of a JSON payload, with Gson filling each list or object from its
 * snake_case key and leaving absent sections null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-arg constructor for Gson to use; the two
 * show lists are typed Any, so Gson yields untyped maps, strings or Doubles for their elements.
 */
data class FooterMenu(

	@field:SerializedName("footer_share")
	val footerShare: List<FooterShareItem>? = null,

	@field:SerializedName("top_altbalaji_shows")
	val topAltbalajiShows: List<Any>? = null,

	@field:SerializedName("latest_altbalaji_originals")
	val latestAltbalajiOriginals: List<Any>? = null,

	@field:SerializedName("footer_logo")
	val footerLogo: List<FooterLogoItem>? = null,

	@field:SerializedName("footer_download")
	val footerDownload: List<FooterDownloadItem>? = null,

	@field:SerializedName("footer_version")
	val footerVersion: FooterVersion? = null,

	@field:SerializedName("company")
	val company: List<CompanyItem>? = null,

	@field:SerializedName("footer_term")
	val footerTerm: List<FooterTermItem>? = null,

	@field:SerializedName("connect")
	val connect: List<ConnectItem>? = null,

	@field:SerializedName("customer")
	val customer: List<CustomerItem>? = null
)
