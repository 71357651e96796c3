package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting SDK's share-region selection helper (not in this tree): set up with the application's context
 * and the viewer's receiving state (asked for on first use) while the share viewer runs, released after.
 */
object DefaultMgrShareRegionSelection {
    var context: Context? = null
        private set

    private var stateProvider: (() -> ShareReceivingState)? = null

    /** The viewer's receiving state, or none while the helper is released. */
    fun receivingState(): ShareReceivingState? = stateProvider?.invoke()

    fun initialize(context: Context, stateProvider: () -> ShareReceivingState) {
        this.context = context
        this.stateProvider = stateProvider
    }

    fun release() {
        context = null
        stateProvider = null
    }
}
