/*
 * Holds one company entry parsed from JSON by Gson, with each property bound to its snake_case key
 * through SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the input leaves that property null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * The is_allow, heading_allow and orderning values are read as JSON numbers into Int, not as
 * booleans.
 */
data class CompanyItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("seo_description")
    val seoDescription: String? = null,
    @SerializedName("seo_title")
    val seoTitle: String? = null,
    @SerializedName("seo_keywords")
    val seoKeywords: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("background_image")
    val backgroundImage: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("orderning")
    val orderning: Int? = null,
    @SerializedName("heading_allow")
    val headingAllow: Int? = null
)
