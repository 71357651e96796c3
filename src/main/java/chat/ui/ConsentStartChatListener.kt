/*
 * Handles a click on the consent dialog. It records GDPR consent on the fragment and stores the
 * chat and active flag as pending consent data. It then adds the held message asynchronously,
 * tagged "consent_start_chat".
 */
package chat.ui

import android.content.DialogInterface
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlin.jvm.internal.Ref

internal class ConsentStartChatListener(val chat: SalesIQChat, val message: Ref.ObjectRef<Message>, val f: ChatFragment2, val active: Boolean) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        f.setGdprConsent()
        f.pendingConsentData = ChatFragment2.PendingConsentStartChatData(chat, active)
        f.chatViewModel.addMessageAsync(message.element, f.isAtBottom(), "consent_start_chat")
    }
}
