package us.zoom.proguard

/**
 * Stand-in for the share module's config (part 2's share module, not in this tree), as ShareListenManager's
 * dependencies hand it out: whether sharing is enabled.
 */
interface ShareConfig {
    fun isEnabled(): Boolean
}
