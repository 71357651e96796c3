/*
 * Holds one watermark setting that Gson reads from JSON, with each snake_case key mapped to a
 * camelCase property through SerializedName.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null;
 * opacity is read as text while visibility and is_allow are integers.
 */
data class WatermarkingItem(
    @SerializedName("image") val image: String? = null,
    @SerializedName("duration_gap") val durationGap: Int? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("visibility") val visibility: Int? = null,
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("opacity") val opacity: String? = null,
    @SerializedName("display_text") val displayText: String? = null,
    @SerializedName("font") val font: String? = null,
)
