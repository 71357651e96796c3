/*
 * Opens a system file picker when a chat upload-file action fires, storing the triggering message
 * on the fragment before anything else. The action's accepted-type string chooses between a
 * document picker narrowed to one media family and a generic content picker. Both pickers start
 * for a result on the fragment under request code 56, and any failure to launch is only logged.
 */
package com.zoho.businesschat

import android.content.Intent
import com.google.common.primitives.ChatLayoutChoices
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.Logger

class AttachmentPickerAction(private val fragment: ChatFragment2, private val action: ZDChatAction) : (Message) -> Unit {
    override fun invoke(message: Message) {

        val acceptType = (action as ZDChatAction.UploadFile).acceptedType
        fragment.pendingMessage = message
        try {
            if (acceptType.contains("image") || acceptType.contains("video") || acceptType.contains("audio")) {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                if (acceptType.contains("image")) {
                    intent.type = "image/*"
                } else if (acceptType.contains("video")) {
                    intent.type = "video/*"
                } else if (acceptType.contains("audio")) {
                    intent.type = "audio/*"
                } else {
                    intent.type = "*/*"
                }
                val mimeTypes = acceptType.split(",".toRegex()).toTypedArray()
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                fragment.startActivityForResult(intent, 56)
            } else {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, ChatLayoutChoices.mimeTypesOf(acceptType))
                fragment.startActivityForResult(intent, 56)
            }
        } catch (exception: java.lang.Exception) {
            val exceptionMessage = "ActivityNotFoundException : ${exception.message}"
            Logger.checkAndLogMessage(exceptionMessage)
        }
    }
}
