package us.zoom.proguard

/** Stand-in for the toolbar's caption-options label (not in this tree): 0 (no label) when no meeting offers captions. */
object CaptionOptionHelper {
    @JvmStatic
    fun getLabelRes(): Int = 0
}
