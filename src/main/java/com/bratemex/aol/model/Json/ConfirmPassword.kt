/*
 * Holds one JSON object that Gson reads into typed properties, with each @SerializedName mapping a
 * snake_case key onto its camelCase property.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null.
 * The strings come as visible/invisible pairs for android, tv, web and ios, alongside text,
 * placeholder and an Int isAllow.
 */
data class ConfirmPassword (
    @SerializedName("visible_android"   ) val visibleAndroid   : String? = null,
    @SerializedName("invisible_android" ) val invisibleAndroid : String? = null,
    @SerializedName("visible_tv"        ) val visibleTv        : String? = null,
    @SerializedName("invisible_web"     ) val invisibleWeb     : String? = null,
    @SerializedName("invisible_ios"     ) val invisibleIos     : String? = null,
    @SerializedName("is_allow"          ) val isAllow          : Int?    = null,
    @SerializedName("visible_web"       ) val visibleWeb       : String? = null,
    @SerializedName("invisible_tv"      ) val invisibleTv      : String? = null,
    @SerializedName("text"              ) val text             : String? = null,
    @SerializedName("placeholder"       ) val placeholder      : String? = null,
    @SerializedName("visible_ios"       ) val visibleIos       : String? = null
)
