package us.zoom.component.sdk.annotatedef.def

/**
 * Stand-in for the meeting SDK's annotation draw types (its annotation definitions module is not in
 * this tree): what an annotation is drawn on, as the legal-notice panels report it. Callers name
 * the screen share (spelled as they spell it), a whiteboard and any other surface.
 */
enum class AnnoDrawType {
    SHAER_SCREEN,
    WB,
    OTHER;

    fun isWb(): Boolean = this == WB
}
