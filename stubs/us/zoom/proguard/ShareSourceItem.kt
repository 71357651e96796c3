package us.zoom.proguard

/** Stand-in for the share viewer's source-picker row (not in this tree): a region, a window or a whole share, by its sharer's name. */
sealed class ShareSourceItem {
    abstract val name: String

    data class Region(override val name: String) : ShareSourceItem()

    data class Window(override val name: String) : ShareSourceItem()

    data class Default(override val name: String) : ShareSourceItem()
}
