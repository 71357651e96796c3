package com.belrozo.videobox

import java.io.Serializable

/**
 * Stand-in for the meeting SDK's country code entry (not in this tree), written from its callers: a country's calling
 * code (without "+"), ISO code and shown name. Screens pass it in a `countryCode` extra and in saved state, so it is
 * serializable.
 */
data class CountryCodeItem(
    @JvmField val countryCode: String?,
    @JvmField val isoCountryCode: String?,
    @JvmField val countryName: String?,
) : Serializable
