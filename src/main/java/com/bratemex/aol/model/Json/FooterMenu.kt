/*
 * Groups the footer JSON into nullable company and footer_term sections.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class FooterMenu(
    @SerializedName("company") val company: Company? = null,
    @SerializedName("footer_term") val footerTerm: FooterTerm? = null
)
