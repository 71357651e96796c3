package usecases

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Stand-in for the live-chat SDK's image-messages use case (the SDK's core is not in this tree): it
 * holds the messages repository, whose image messages the image viewer's job reads.
 */
class ImageMessagesUseCase(val repository: MessagesRepository)
