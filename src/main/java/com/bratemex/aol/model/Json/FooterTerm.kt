/*
 * Maps the footer_term JSON object to nullable entries for the footer's policy pages.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Refund, cancellation and shipping policies reuse TermOfUse, so they share the JSON shape of
 * term_of_use.
 */
data class FooterTerm(
    @SerializedName("privacy_policy") val privacyPolicy: PrivacyPolicy? = null,
    @SerializedName("site_map") val siteMap: SiteMap? = null,
    @SerializedName("term_of_use") val termOfUse: TermOfUse? = null,
    @SerializedName("refund_policy") val refundPolicy: TermOfUse? = null,
    @SerializedName("cancellation_policy") val cancellationPolicy: TermOfUse? = null,
    @SerializedName("shipping_policy") val shippingPolicy: TermOfUse? = null
)
