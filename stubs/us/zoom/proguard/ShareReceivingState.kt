package us.zoom.proguard

/** Stand-in for the share viewer's receiving state (not in this tree): whether a share is being received. */
interface ShareReceivingState {
    var isReceiving: Boolean
}
