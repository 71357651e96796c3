package us.zoom.component.features.captions.controller

/**
 * Visible only inside this module; reordering constants changes their ordinal values and compareTo
 * results.
 */
internal enum class CaptionUIMode {
    SETTINGS,
    DETAIL,
    SPEAKING_LANGUAGE_SELECTOR,
    TRANSLATION_LANGUAGE_SELECTOR,
    FULL_TRANSCRIPTION,
    HOST_SETTING,
}
