package com.zoho.livechat.android.modules.common.domain.entities

/**
 * Stand-in for the live-chat SDK's pre-chat form (the SDK's core is not in this tree): its kind,
 * title, the sender name its questions show, and its questions.
 */
data class Form(
    val id: String?,
    val type: Type,
    val title: String?,
    val displayName: String?,
    val messages: List<Message> = emptyList(),
) {
    /** A form asked in the conversation, or one filled in before it (the traditional form). */
    enum class Type { Conversation, Traditional }

    /** One question of the form, asked in a conversation. */
    data class Message(
        val id: String?,
        val conversationId: String?,
        val text: String?,
        val meta: Meta?,
    ) {
        /** The question's field, whether it may be skipped, and the input it asks for. */
        data class Meta(val fieldName: String?, val isSkippable: Boolean?, val inputCard: InputCard?) {
            /** The input asked for; its type as the server names it (see [Type.fromRawValue]). */
            data class InputCard(val type: String?) {
                /** What a question asks for, as the server names it. */
                enum class Type(val rawValue: String) {
                    VisitorName("visitor_name"),
                    VisitorEmail("visitor_email"),
                    VisitorPhone("visitor_phone"),
                    Campaign("campaign");

                    companion object {
                        @JvmStatic
                        fun fromRawValue(rawValue: String): Type? = entries.firstOrNull { it.rawValue == rawValue }
                    }
                }
            }
        }

        companion object {
            /** Whether the question was received for the conversation with this acknowledgement key. */
            @JvmStatic
            fun isMessageReceived(message: Message?, acknowledgementKey: String?): Boolean = matchesConversation(message, acknowledgementKey)

            /** Whether the question is asked in the given conversation. */
            @JvmStatic
            fun matchesConversation(message: Message?, conversationId: String?): Boolean =
                message != null && conversationId != null && message.conversationId == conversationId
        }
    }

    companion object {
        /**
         * Whether the form was received for the conversation with this acknowledgement key: one of
         * its questions is asked in it (a trigger's form is told the same way).
         */
        @JvmStatic
        fun isFormReceived(form: Form?, forTrigger: Boolean, acknowledgementKey: String?): Boolean =
            form != null && form.messages.any { Message.matchesConversation(it, acknowledgementKey) }
    }
}
