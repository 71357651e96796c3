/*
 * On a dialog click, clears the start-chat argument and dismisses the dialog. It then puts the
 * stored text into the input field, or only updates the send button with false when an attachment
 * container exists.
 */
package chat.ui

import android.content.DialogInterface

internal class StartChatDialogListener(text: String, val pf: ChatFragment2) : DialogInterface.OnClickListener {
    private var text : String = ""

   init {
        this.text = text
   }

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        pf.arguments?.remove("is_from_start_chat")
        dialogInterface.dismiss()
        if(pf.attachmentContainer == null) {
            val inputField = pf.chatViewHolder.inputField
            pf.setInputText(inputField, text)
        } else pf.updateSendButton(false)
    }
}
