package us.zoom.proguard

/**
 * Stand-in for the toolbar's caption button helper (not in this tree): the icon and label of the captions button for
 * the caption state the engine reports; 0 (no button) when no meeting offers captions.
 */
object CaptionItemHelper {
    @JvmStatic
    fun getToolbarIconRes(): Int = 0

    @JvmStatic
    fun getToolbarLabelRes(): Int = 0
}
