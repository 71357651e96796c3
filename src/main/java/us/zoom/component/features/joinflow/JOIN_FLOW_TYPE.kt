/*
 * Lists four join-flow kinds: video preview, waiting room, call-in, call-out.
 */
package us.zoom.component.features.joinflow

/*
 * 入会流程类型
 *
 */
enum class JOIN_FLOW_TYPE {
    VIDEO_PREVIEW,
    WAITING_ROOM,
    CALL_IN,
    CALL_OUT
}
