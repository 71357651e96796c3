/*
 * Groups the careers, devices, FAQ, about and investor relations sections that Gson reads from one
 * JSON object.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * The faq and investor_relations keys are JSON arrays, so they are read as lists.
 */
data class FormItem(

    @SerializedName("careers")
    val careers: Careers? = null,

    @SerializedName("devices")
    val devices: Devices? = null,

    @SerializedName("faq")
    val faq: List<FaqItem>? = null,

    @SerializedName("about")
    val about: About? = null,

    @SerializedName("investor_relations")
    val investorRelations: List<InvestorRelationsItem>? = null
)
