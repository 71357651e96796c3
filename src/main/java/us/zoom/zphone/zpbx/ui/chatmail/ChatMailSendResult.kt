package us.zoom.zphone.zpbx.ui.chatmail

/**
 * Result of sending a chat mail.
 */
enum class ChatMailSendResult {
    /**
     * Chat mail is sent successfully.
     */
    SUCCESS,

    /**
     * Failed to send chat mail.
     */
    FAIL,

    /**
     * Cancel sending a chat mail.
     */
    CANCEL,
}
