package us.zoom.component.features.captions.controller

/**
 * Reordering constants changes their ordinal values and compareTo
 * results.
 */
enum class CaptionUIMode {
    SETTINGS,
    DETAIL,
    SPEAKING_LANGUAGE_SELECTOR,
    TRANSLATION_LANGUAGE_SELECTOR,
    FULL_TRANSCRIPTION,
    HOST_SETTING,
}
