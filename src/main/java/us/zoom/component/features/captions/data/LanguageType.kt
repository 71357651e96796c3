package us.zoom.component.features.captions.data

/**
 * Declaration order fixes each constant's ordinal, so reordering changes those values.
 */
enum class LanguageType {
    // Represents the language of the speaker.
    SPEAKING,
    // Represents the language that has been inferred during the LID process.
    LID_SPEAKING,
    // Represents the target language into which the caption or transcription will be translated.
    TRANSLATION,
    // Represents the live captioning language.
    CAPTION
}
