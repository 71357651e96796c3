/*
 * Holds one category entry that Gson fills from JSON, each property bound through @SerializedName
 * to its snake_case key. Every property is nullable and defaults to null, so a key absent from the
 * payload leaves that property null.
 */
package com.bratemex.aol.model.cat_list

import com.google.gson.annotations.SerializedName
import com.bratemex.aol.model.content.MultipleLayout

/**
 * Flag-like values such as auto_play, replay and is_watchlist are kept as strings, not booleans,
 * so callers must compare their text; multiple_layout is the only nested object.
 */
data class CatItem(
    @SerializedName("ad_type") val adType: String? = null,
    @SerializedName("ad_url") val adUrl: String? = null,
    @SerializedName("auto_play") val autoPlay: String? = null,
    @SerializedName("multiple_layout") val multipleLayout: MultipleLayout? = null,
    @SerializedName("category_type") val categoryType: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("replay") val replay: String? = null,
    @SerializedName("layout") val layout: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("is_watchlist") val isWatchlist: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("thumbs") val thumbs: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("relative_path") val relativePath: String? = null
)
