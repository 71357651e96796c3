/*
 * Two trash outcomes: listed group ids moved to trash, or permanent deletion.
 */
package us.zoom.zphone.zpbx.ui.chatmail

sealed class ChatMailTrashState {

    data class MovedToTrash(val groupIds: List<String>) : ChatMailTrashState()
    data object PermanentlyDeleted : ChatMailTrashState()
}
