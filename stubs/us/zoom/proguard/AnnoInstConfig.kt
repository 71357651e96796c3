package us.zoom.proguard

/**
 * Stand-in for an annotation instance's key (not in this tree): its conference instance, share source and native
 * handle, and the folders its saves and temporary files go in (under the album's and the given root; none given by a
 * built caller).
 */
data class AnnoInstConfig(
    val confInstType: Int,
    val shareSourceId: Long,
    val annoHandle: Long = 0L,
    val saveDirectory: String = "",
    val tempDirectory: String = "",
) {
    /** The key the engine's page queries take: this config is that key. */
    fun getInstKey(): AnnoInstConfig = this
}
