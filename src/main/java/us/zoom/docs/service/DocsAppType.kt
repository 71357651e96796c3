/*
 * Lists the app types by position; fromOrdinal returns Docs for any out-of-range index, such as 6
 * or -1.
 */
package us.zoom.docs.service

/**
 * Distinguish different app types
 *
 */
enum class DocsAppType {
    Docs, Hub, AISlides, AISheets, AIPaper, MyNotes;

    companion object {
        @JvmStatic
        fun fromOrdinal(value: Int): DocsAppType {
            return entries.getOrNull(value) ?: Docs
        }
    }
}
