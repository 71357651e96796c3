/*
 * Two constants, DEFAULT and GET_MIC, marking the kind of channel-join event; no behaviour is
 * attached.
 */
package us.zoom.zphone.zpbx.ptt

enum class PttJoinChannelEvent {
    DEFAULT,
    GET_MIC,
}
