package us.zoom.core.model

/**
 * Stand-in for the meeting SDK's mainboard types (not in this tree): which of the SDK's apps a
 * mainboard, and the modules the module services create for it, belong to. Only the values callers name.
 */
enum class ZmMainboardType {
    zChatApp,
    zSdkApp,
    zVideoApp,
}
