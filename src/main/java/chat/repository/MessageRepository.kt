package chat.repository

import core.AppConstants

class MessageRepository {

    object ChatConfigProvider : () -> Any {
        override fun invoke(): Any {
            // Read on every call, so nothing is cached here.
            return AppConstants.ChatMessageKind
        }
    }

    /**
     * Declared nullable; callers must handle null.
     */
    object ChatSdkInstanceProvider : () -> Any? {
        override fun invoke(): Any? {
            return AppConstants.getInstance().getChatSdkInstance()
        }
    }

}
