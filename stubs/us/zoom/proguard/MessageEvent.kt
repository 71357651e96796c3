package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's module message (not in this tree): what one module posts to the
 * others through the module services' `onMessageReceived` - the sending module, the message type
 * and its data.
 */
class MessageEvent<T>(val moduleId: Int, val msgType: Int, val data: T?)
