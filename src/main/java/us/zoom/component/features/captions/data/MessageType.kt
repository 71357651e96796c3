package us.zoom.component.features.captions.data

/**
 * enum class MessageType
 * Represents the type of message in the caption history.
 */
enum class MessageType {
    /**
     * Only TRANSLATION holds non-original text; the other two hold original speech.
     */
    TRANSCRIPTION,      // The original transcribed speech
    TRANSLATION,        // The translated speech
    MANUAL_CAPTION      // The original speech captioned manually
}
