/*
 * Describes one home-screen category row as Gson reads it from JSON, with each field tied to its
 * JSON key by SerializedName. Every field is nullable, so a key missing from the payload leaves
 * null rather than failing. Its contents arrive as a list of CatCntnItem, while multipleLayout
 * holds one nested MultipleLayoutItem object.
 */
package com.bratemex.aol.model.home

import com.google.gson.annotations.SerializedName

/**
 * Flag-like fields such as isBingeit, autoPlay, replay and isWatchlist are typed as String, not
 * Boolean, so readers must compare text. Every field except catCntn, bingeitImage and
 * multipleLayout is a plain string.
 */
data class HomeCategoryItem(

    @field:SerializedName("country")
    val country: String? = null,

    @field:SerializedName("is_bingeit")
    val isBingeit: String? = null,

    @field:SerializedName("cat_cntn")
    val catCntn: ArrayList<CatCntnItem>? = null,

    @field:SerializedName("ad_type")
    val adType: String? = null,

    @field:SerializedName("cat_name")
    val catName: String? = null,

    @field:SerializedName("thumb")
    val thumb: String? = null,

    @field:SerializedName("ad_url")
    val adUrl: String? = null,

    @field:SerializedName("auto_play")
    val autoPlay: String? = null,

    @field:SerializedName("multiple_layout")
    val multipleLayout: MultipleLayoutItem? = null,

    @field:SerializedName("category_type")
    val categoryType: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("replay")
    val replay: String? = null,

    @field:SerializedName("layout")
    val layout: String? = null,

    @field:SerializedName("is_watchlist")
    val isWatchlist: String? = null,

    @field:SerializedName("partner_id")
    val partnerId: String? = null,

    @field:SerializedName("bingeit_image")
    val bingeitImage: ArrayList<String>? = null,

    @field:SerializedName("cat_id")
    val catId: String? = null,

    @field:SerializedName("state")
    val state: String? = null,

    @field:SerializedName("cid")
    val cid: String? = null
)
