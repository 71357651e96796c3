/*
 * Click handler that cancels the pending message action: it flattens the attachment layout, zeroes
 * the chat view height percent, shows the divider and resets the view model's action state.
 */
package chat.ui

import android.view.View
import chat.feedback.ChatViewHolder

internal class CancelEditClickListener(
    private val binding: ChatViewHolder,
    private val owner: ChatFragment2
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.attachmentLayout.setElevation(0.0f)
        owner.updateAdvertiseBadge()
        owner.setChatViewHeightPercent(0.0f)
        binding.divider.visibility = View.VISIBLE
        // The input gets the original content back only while an edit is in progress, with the
        // cursor placed at its end.
        if (owner.chatViewModel.currentEditMessage.value != null) {
            val replyMessageField = owner.chatViewHolder.inputField
            val stateValue = owner.chatViewModel.originalMessageContent.value
            replyMessageField.setText(stateValue.toString())
            replyMessageField.setSelection(replyMessageField.length())
        }
        owner.chatViewModel.resetMessageActionState()
    }
}
