package us.zoom.proguard

/** Stand-in for a whiteboard page as the page manager lists it (not in this tree): its id, its picture's address and whether it is picked. */
class AnnoPageInfo(private val pageId: Int, private val imageUrl: String?) {
    private var selected = false

    fun pageId(): Int = pageId

    fun imageUrl(): String? = imageUrl

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
