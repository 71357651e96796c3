package us.zoom.proguard

/**
 * Stand-in for the photo picker's media folder (not in this tree), as the media loader fills it: an id, a name and
 * the media added to it, in the order added. Its sort key, by which the loader lists the folders newest first, is the
 * latest modification time of its media (0 while empty).
 */
class MediaDirectory(private var name: String? = null) {
    private var id: String? = null
    private val media = ArrayList<MediaItem>()

    fun setId(id: String?) {
        this.id = id
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun addMedia(item: MediaItem) {
        media.add(item)
    }

    fun getSortKey(): Long = media.maxOfOrNull { it.getDateModified() } ?: 0L
}
