/*
 * Maps the player settings object of the JSON by its serialized key names, with nested list and
 * object types for watermarking, free preview, live image and UA settings.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a key absent from the JSON stays null; the flags are plain
 * integers.
 */
data class PlayerItem(
    @SerializedName("watermarking") val watermarking: List<WatermarkingItem>? = null,
    @SerializedName("ads_configure") val adsConfigure: Int? = null,
    @SerializedName("free_preview") val freePreview: List<FreePreviewItem>? = null,
    @SerializedName("auto_play_feature") val autoPlayFeature: Int? = null,
    @SerializedName("auto_play_detail") val autoPlayDetail: Int? = null,
    @SerializedName("subtitle") val subtitle: Int? = null,
    @SerializedName("player_live_img") val playerLiveImg: PlayerLiveImg? = null,
    @SerializedName("UA_setting") val uASetting: UASetting? = null,
    @SerializedName("age_constent_navigation") val ageConstentNavigation: Int? = null,

    @SerializedName("auto_playassets") val autoPlayassets: Int? = null)
