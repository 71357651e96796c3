package us.zoom.module.data.types

/**
 * Stand-in for the meeting SDK's breakout-module message types (not in this tree): a message names its type by
 * the position here. Only the type a caller names is listed.
 */
enum class ZmBOExternalMsgType {
    EXT_MSG_BO_PENDING_START_REQUEST
}
