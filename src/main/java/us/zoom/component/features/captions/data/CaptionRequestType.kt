package us.zoom.component.features.captions.data

/**
 * Defines the different actions that can be performed during caption operations
 */
enum class CaptionRequestType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes them.
     */
    START_CAPTION,     // Starts caption
    APPROVE_CAPTION,  // Approves caption request
    ENABLE_TRANSLATION // Enables translation
}
