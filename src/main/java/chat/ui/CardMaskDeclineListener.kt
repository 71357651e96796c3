/*
 * Handles the negative button of the credit-card masking dialog: it clears the chat input field,
 * then passes the chat id and false to the callback.
 */
package chat.ui

import android.content.DialogInterface

class CardMaskDeclineListener(
    private val fragment: ChatFragment2,
    private val callback: (String, Boolean) -> Unit,
    private val chatId: String,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialogInterface: DialogInterface,
        which: Int,
    ) {
        fragment.chatViewHolder.inputField.setText("")
        callback.invoke(chatId, false)
    }
}
