package us.zoom.zcontacts.ptapp

import com.belrozo.videobox.ptapp.IMProtos

/**
 * Stand-in for the engine's contacts-integration service front (not in this tree), by its engine handle: it searches
 * the integrated (cloud) contact feeds, which only the engine holds.
 */
class ContactsIntegrationServiceHelper(private val nativeHandle: Long) {
    /** The contact feeds matching [filter] (in all folders with [searchAll]); the engine searches them, so none. */
    fun searchContactFeeds(filter: String?, searchAll: Boolean = false): IMProtos.CmmIntegrationContactFeedList? = null
}
