package us.zoom.proguard

/** Stand-in for an annotation instance's key (not in this tree): its conference instance, share source and native handle. */
data class AnnoInstConfig(val confInstType: Int, val shareSourceId: Long, val annoHandle: Long = 0L) {
    /** The key the engine's page queries take: this config is that key. */
    fun getInstKey(): AnnoInstConfig = this
}
