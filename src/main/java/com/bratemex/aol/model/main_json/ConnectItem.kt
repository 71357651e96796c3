/*
 * Holds one connect entry read from JSON by Gson, with each nullable property bound to its key by
 * SerializedName and left null when that key is absent.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Both is_allow and connect_allow are read as numeric Int values.
 */
data class ConnectItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("seo_description")
    val seoDescription: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("seo_title")
    val seoTitle: String? = null,
    @SerializedName("seo_keywords")
    val seoKeywords: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("connect_allow")
    val connectAllow: Int? = null
)
