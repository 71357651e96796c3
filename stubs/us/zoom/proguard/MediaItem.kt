package us.zoom.proguard

/**
 * Stand-in for the photo picker's media record (not in this tree), as the media loader makes it from a media store
 * row: its id, folder (bucket) id, path, size, modification time, MIME type and duration (the loader reads the
 * folder id and the time).
 */
class MediaItem(
    private val id: Int,
    private val bucketId: String,
    private val path: String,
    private val size: Long,
    private val dateModified: Long,
    private val mimeType: String?,
    private val duration: Long,
) {
    fun getBucketId(): String = bucketId
    fun getDateModified(): Long = dateModified
}
