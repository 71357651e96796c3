package us.zoom.zmsg.fragment.composebox.emoji

/**
 * Row type enumeration
 */
enum class RowType {
    /**
     * All
     */
    ALL,
    /**
     * Emoji
     */
    EMOJI,
    /**
     * Giphy
     */
    GIPHY,
    /**
     * Custom emoji
     */
    CUSTOM_EMOJI
}
