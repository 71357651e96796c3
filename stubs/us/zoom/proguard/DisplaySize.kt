package us.zoom.proguard

/** Stand-in for the meeting SDK's captured display size (not in this tree): pixels and density. */
data class DisplaySize(val width: Int, val height: Int, val dpi: Int) {
    fun isValid(): Boolean = width > 0 && height > 0 && dpi > 0
}
