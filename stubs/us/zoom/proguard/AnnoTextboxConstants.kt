package us.zoom.proguard

/** Stand-in for the annotation text box's constants (not in this tree): the text sizes offered, 24 the default. */
object AnnoTextboxConstants {
    @JvmField
    val TEXTBOX_SIZES: List<Int> = listOf(12, 16, 20, 24, 32, 40, 48)
}
