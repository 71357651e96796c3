/*
 * Top-level Gson model for the main JSON; five keys hold item lists and two hold single objects.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Gson matches these keys case-sensitively; any missing key leaves its property null.
 */
data class MainJsonResponse(
    @SerializedName("App")
    val app: List<AppItem>? = null,
    @SerializedName("Others")
    val others: Others? = null,
    @SerializedName("Player")
    val player: List<PlayerItem>? = null,
    @SerializedName("TV")
    val tV: TV? = null,
    @SerializedName("Form")
    val form: List<FormItem>? = null,
    @SerializedName("Website")
    val website: List<WebsiteItem>? = null,
    @SerializedName("language")
    val language: List<LanguageItem>? = null
)
