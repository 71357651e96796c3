/*
 * Five constants naming channel-start events; the enum holds no data or behaviour.
 */
package us.zoom.zphone.zpbx.ptt

enum class PttStartChannelEvent {
    JOIN_CHANNEL_WITH_GET_MIC_AFTER_JOINED,
    JOIN_CHANNEL,
    GET_SPEECH,
    LEAVE_CHANNEL,
    AUTO_JOIN,
}
