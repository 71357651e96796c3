/*
 * Names the two page kinds a message deep link can target.
 */
package us.zoom.zmsg.deeplink

enum class MessageDeepLinkPageType {
    THREAD,
    REPLY
}
