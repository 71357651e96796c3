/*
 * Runs a trigger action for the fragment's conversation with options read from a bundle, then
 * handles the result. On success it only drops the start-chat flag. On failure it may show the
 * error as a toast, resets the fragment's conversation state and sends a CHAT_ERROR event to the
 * chat listener. A requested VTS socket update is applied after either outcome.
 */
package chat.ui

import android.os.Bundle
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import chat.error.TriggerNotAvailableError
import extensions.isValidString
import kotlinx.coroutines.CoroutineScope
import listeners.ChatListenerEvent
import triggers.facade.TriggerManager

class TriggerActionCoroutine(
    private val bundle: Bundle,
    private val fragment: ChatFragment2
) {

    /**
     * Needs a non-null fragment.conversationId. A missing action_type becomes "clicked", and a
     * name that ActionType.from maps to null becomes Clicked.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        /* Extract basic data */
        val customActionName =
            bundle.getString("custom_action_name", null)

        /* Make API Call to trigger action */
        val liveChatResult = fragment.chatViewModel.initiateTriggerApi(
            ActionType.from(bundle.getString("action_type", null) ?: "clicked")
                ?: ActionType.Clicked,
            fragment.conversationId!!,
            bundle.getString("bot_id", null),
            LiveChatUtil.getLanguage(),
            customActionName,
            bundle.getBoolean("has_custom_chat_id"),
            bundle.getBoolean("should_use_trigger_cache"),
            bundle.getBoolean("ignore_delay"),
            bundle.getBoolean("is_widget_interaction", false)
        )

        /* Handle Trigger result */
        if (liveChatResult.isSuccess) {
            val conversationId = liveChatResult.value as String
            bundle.remove("is_from_start_chat")
        } else {
            // A failure without an error object maps to SalesIQError.Unknown.
            val salesIQError =
                liveChatResult.error?.let {
                    SalesIQError.map(
                        it,
                        SalesIQError.Module.Trigger
                    )
                } ?: SalesIQError.Unknown
            val errorMessage = liveChatResult.error?.message
            // Read before conversationId is set to null further down, and this lookup depends on
            // that order.
            val chat = TriggerManager.getWaitingChatDetails(fragment.conversationId)

            /* Show the error only if the waiting chat has an attender and the error is not TriggerNotAvailableError */
            if (chat?.attenderId != null && salesIQError != TriggerNotAvailableError) {
                // A message that fails isValidString falls back to the general failure string.
                if (errorMessage.isValidString())
                    MobilistenUtil.showToast(errorMessage!!, 0)
                else
                    MobilistenUtil.showToast(R.string.mobilisten_general_failure_error)
            }

            // Leaves the fragment with a placeholder chat id, no conversation, an enabled input,
            // an opaque error layout, no running send job and no messages.
            bundle.remove("is_from_start_chat")
            fragment.chatId = "temp_chid"
            fragment.conversationId = null
            fragment.chatViewHolder.inputField?.isEnabled = true
            fragment.chatViewHolder.errorLayout.alpha = 1f
            fragment.sendJob?.cancel()
            fragment.updateMessages(emptyList())

            // A resource id of zero or less counts as none, so a fixed text is used.
            val errorMsg = if (salesIQError.messageResId > 0) fragment.getString(salesIQError.messageResId) else "Unknown error"
            LiveChatUtil.triggerChatListener(
                "CHAT_ERROR",
                null,
                ChatListenerEvent.Error(errorMsg)
            )
        }

        /* Handle VTS socket update */
        if (bundle.getBoolean(
                "should_update_to_vts_socket"
            ) && customActionName.isValidString()
        ) {
            // Sits outside the result branches, so this runs even after a failed trigger call.
            UTSUtil.performCustomAction(customActionName)
        }
    }
}
