/*
 * Marks which of two neighbouring chat models is clickable. A message with no follower becomes
 * clickable, and if it is an incoming SUBMITTED chat, true is posted to the view model's
 * clickableState; a message with a follower becomes unclickable.
 */
package com.zoho.desk.conversation.chat.view

import com.zoho.desk.conversation.chat.NewChatModel

class ClickableStateUpdater(private val chatViewModel: ChatViewModel2) {

    fun update(message: NewChatModel?, otherMessage: NewChatModel?) {
        var activeMessage: NewChatModel?
        if (message == null && otherMessage == null) {
            return
        }
        if (otherMessage == null) {
            if (message?.message?.chat?.direction == "in" && message?.message?.chat?.status == "SUBMITTED") {
                // postValue is used, so this may run off the main thread.
                chatViewModel.clickableState.postValue(true)
            }
            activeMessage = message ?: return
            activeMessage.isClickable = true
        } else {
            activeMessage = message ?: return
            activeMessage.isClickable = false
        }
    }
}
