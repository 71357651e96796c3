package us.zoom.proguard

/** Stand-in for the meeting SDK's web-whiteboard message kinds (not in this tree): the offer to share to the phone. */
enum class WebWbMessageType {
    SHARE_PT_WHITEBOARD
}
