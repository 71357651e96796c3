/*
 * Gson maps one entry of the response's data list here; every property is nullable and defaults to
 * null, so absent keys leave null rather than failing.
 */
package com.bratemex.aol.model.radio

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts SerializedName on the backing fields that Gson reads. Because
 * layoutThumbs is typed List<Any?>, its elements arrive as whatever generic values Gson builds.
 */
data class DataItem(
    @field:SerializedName("des")
    val des: String? = null,

    @field:SerializedName("subtitle")
    val subtitle: String? = null,

    @field:SerializedName("layout_thumbs")
    val layoutThumbs: List<Any?>? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("short_desc")
    val shortDesc: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("access_type")
    val accessType: String? = null,

    @field:SerializedName("k_id")
    val kId: String? = null
)
