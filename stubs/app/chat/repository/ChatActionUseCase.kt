package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Stand-in for one of the live-chat SDK's message use cases (the SDK's core is not in this tree):
 * it hands its callers (`MessageUtils`) the shared messages repository that it wraps.
 */
class ChatActionUseCase(val messagesRepository: MessagesRepository)
