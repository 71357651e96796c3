package com.belrozo.videobox.sdk

/** Stand-in for the meeting SDK's kinds of panel whose sizes an embedding app may set (not in this tree): the one its callers name. */
enum class SDKDimensionUIType {
    SDK_DIMENSION_UI_TYPE_ANN_PANNEL,
}
