package us.zoom.component.features.captions.data

/**
 * Caption font size options with their corresponding integer values
 */
enum class CaptionFontSize(val value: Int) {
    /**
     * The integer values rise with the size, starting at zero for SMALL.
     */
    SMALL(0),
    MEDIUM(1),
    LARGE(2)
}
