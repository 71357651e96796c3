/*
 * Lists the five input modes of the compose box.
 */
package us.zoom.zmsg.fragment.composebox

enum class InputMode {
    ChatDisable, Common, Default, Robot, ZoomRoom,
}
