/*
 * Gson model of a parsed user-agent record. It holds boolean device-type flags (bot, desktop,
 * iPod, tablet, Raspberry, mobile, smart TV) and strings for browser, browser version, source,
 * operating system and platform.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null rather than false or
 * empty. Callers must handle null for each flag.
 */
data class UserAgent (
	@SerializedName("isBot") val isBot : Boolean? = null,
	@SerializedName("isDesktop") val isDesktop : Boolean? = null,
	@SerializedName("isiPod") val isiPod : Boolean? = null,
	@SerializedName("isTablet") val isTablet : Boolean? = null,
	@SerializedName("browser") val browser : String? = null,
	@SerializedName("browserVersion") val browserVersion : String? = null,
	@SerializedName("isRaspberry") val isRaspberry : Boolean? = null,
	@SerializedName("isMobile") val isMobile : Boolean? = null,
	@SerializedName("isSmartTV") val isSmartTV : Boolean? = null,
	@SerializedName("source") val source : String? = null,
	@SerializedName("operatingSystem") val operatingSystem : String? = null,
	@SerializedName("platform") val platform : String? = null
)
