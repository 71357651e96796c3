/*
 * Declares the three privacy states of a chat mail recording: public, private and group private.
 */
package us.zoom.zphone.zpbx.ui.chatmail

enum class ChatMailRecordingPrivateState {
    PUBLIC,
    PRIVATE,
    GROUP_PRIVATE
}
