/*
 * Lists the internal ways a message deep link can be handled.
 */
package us.zoom.zmsg.deeplink

internal enum class MessageDeepLinkRoute {
    RELOCATE_IN_PLACE,
    OPEN_THREAD,
    OPEN_REPLY_IN_CURRENT_THREAD,
    OPEN_REPLY_VIA_THREAD
}
