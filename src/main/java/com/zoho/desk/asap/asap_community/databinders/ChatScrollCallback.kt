/*
 * Adapts three unrelated callbacks to one single-argument function type, with the integer mode
 * picking the branch in invoke. Each branch casts target, extra and the argument to the types it
 * expects. Mode 1 moves a chat list to its newest item once a load has settled. Mode 2 is reached
 * through the secondary constructor.
 */
package com.zoho.desk.asap.asap_community.databinders

import androidx.compose.ui.layout.w_2
import androidx.paging.k_2
import androidx.recyclerview.widget.RecyclerView
import b2.v1_2
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.view.ChatFragment
import g9.p_2
import us.zoom.component.businessline.meeting.feature.mynotes.ui.MyNotesConfSettingUIKt

/**
 * Callback selected by [mode]; mode 1 auto scrolls the chat to the newest message
 * when the user is scrolled down or an incoming message was submitted.
 */
class ChatScrollCallback(val mode: Int, val target: Any?, val extra: Any?) : (Any?) -> Any? {

    /**
     * Fixes mode at 2, so invoke takes the else branch; state becomes target and the function
     * becomes extra, which is the order that branch casts them back in.
     */
    constructor(function: Function1<*, *>, state: v1_2) : this(2, state, function)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (mode) {
            // Forwards to the binder's error handler, passing the stored function and the
            // exception unchanged.
            0 -> AddEditTopicBinder.onTopicError(target as AddEditTopicBinder, extra as Function1<Any?, Any?>, argument as ZDPortalException)
            1 -> {
                val fragment = target as ChatFragment
                val view = extra as RecyclerView
                val loadStates = argument as p_2
                // The chat list is only checked when the load state's d.a is a k_2.c_2 instance
                // and c.a is true; every other load-state update leaves the list and autoScroll
                // untouched.
                if (loadStates.d.a is k_2.c_2 && loadStates.c.a) {

                    val localMessageList = fragment.mAdapter.snapshot().items

                    // The newest message is the last item with a non-empty direction.
                    val lastMessage = localMessageList.findLast { (it as NewChatModel).message.chat.direction.isNotEmpty() } as NewChatModel?

                    if (lastMessage != null && (fragment.autoScroll || (lastMessage.message.chat.direction == "in" && lastMessage.message.chat.status == "SUBMITTED"))) {
                        // itemCount - 1 is the last adapter position, so with 10 items the list
                        // scrolls to index 9.
                        view.scrollToPosition(fragment.mAdapter.itemCount - 1)
                    }

                    // Cleared even when no scroll happened, so later updates scroll only for
                    // incoming submitted messages until autoScroll is set again.
                    fragment.autoScroll = false
                }
                Unit
            }
            else -> MyNotesConfSettingUIKt.b(extra as Function1<Any?, Any?>, target as v1_2, argument as w_2)
        }
    }
}
