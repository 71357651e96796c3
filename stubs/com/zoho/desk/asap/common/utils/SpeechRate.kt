package com.zoho.desk.asap.common.utils

/** The speeds that the article reader cycles through, as multiples of the voice's normal speed. */
enum class SpeechRate(val rate: Float) {
    Normal(1.0f),
    Medium(1.5f),
    Fast(2.0f),
    Low(0.5f)
}
