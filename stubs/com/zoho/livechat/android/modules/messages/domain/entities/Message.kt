package com.zoho.livechat.android.modules.messages.domain.entities

/**
 * Stand-in for the live-chat SDK's message (the SDK's core is not in this tree): one chat line, its
 * fields in the order that `MessageUtils.createMessage` hands them in.
 */
data class Message(
    val conversationId: String?,
    val visitorId: String?,
    val chatId: String,
    val messageType: Type,
    val status: Status,
    val id: String,
    val content: String,
    val unreadCount: Int?,
    val operatorId: String?,
    val vid: String?,
    val clientTime: Long,
    val serverTime: Long,
    val sender: String,
    val senderName: String?,
    val displayName: DisplayText?,
    val rchatid: String? = null,
    val sentByBot: Boolean = false,
    val infoMessage: InfoMessage? = null,
    val extras: Extras? = null,
    val replyMessageId: String? = null,
    /** The string resource that the text was made from, if any (a form's greeting). */
    val resourceId: Int? = null,
    /** Whether the message was deleted (its row is kept to show so). */
    val isDeleted: Boolean = false,
    /** A file message's file as the server describes it (the server stand-in takes no files: none). */
    val attachment: Attachment? = null,
    /** A card message's card: the input that it asks for and the content that it shows. */
    val meta: Meta? = null,
    /** A file message's comment, the text sent with the file. */
    val comment: String? = null,
    /** Whether the operator has read the message. */
    val isRead: Boolean? = null,
) {
    /** Whether a file was sent with a comment. */
    val hasComment: Boolean get() = !comment.isNullOrEmpty()

    /** Whether this is the conversation's latest message (a card takes input only there); the list that shows it says so. */
    var isLastMessage: Boolean = false

    /** The message's unique id: the server stand-in gives each message one id. */
    val uniqueID: String get() = id

    /** The time the message was written, in the device's short time format. */
    fun getFormattedClientTime(): String = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(java.util.Date(clientTime))

    /** Whether the message stands for several sent as one (their ids in the extras). */
    fun isChainedMessage(): Boolean = !extras?.chainedMessageIds.isNullOrEmpty()

    companion object {
        /** A message made from its parts, in the order that the chat view model gives them; [id] is also its time. */
        @JvmStatic
        fun newInstance(conversationId: String?, visitorId: String?, chatId: String, type: Type, status: Status, id: Long, content: String,
                        unreadCount: Int?, clientTime: Long, serverTime: Long, sender: String?, senderName: String?, meta: Meta?,
                        extras: Extras?): Message =
            Message(conversationId, visitorId, chatId, type, status, id.toString(), content, unreadCount, null, null, clientTime, serverTime,
                sender ?: "", senderName, null, extras = extras, meta = meta)
    }

    enum class Type {
        Text, Feedback, Skip, Question, InlineForm, File, Image, WidgetSlider, WidgetRangeSlider,
        WidgetInputName, WidgetInputEmail, WidgetInputDropdown, WidgetLikeRating, WidgetStarRating, WidgetMultiSelect,
        WidgetMultipleProduct, WidgetSingleSelection, WidgetSuggestions, WidgetVideo, WidgetInputUrl;

        /** A text can be edited after it is sent; a text or a file can be deleted. */
        val isEditable: Boolean get() = this == Text
        val isDeletable: Boolean get() = this == Text || this == File || this == Image
    }

    enum class Status {
        Sending, Sent, Failure, Uploading;

        companion object {
            @JvmStatic
            fun isFailed(status: Status?): Boolean = status == Failure
        }
    }

    /** Which end of a chat's stored messages is read: the first or the last. */
    enum class Position { Top, Bottom }

    /** A text to show, with the key that tracks its translation. */
    data class DisplayText(val text: String, val trackId: String)

    /** A file message's local file: its path, name, size and, for audio or video, its length. */
    data class Extras(
        val localFileLarge: String? = null,
        val localFileName: String? = null,
        val dataSize: Long = 0,
        val duration: Long = 0,
        val playTime: String? = null,
        val exceptionDuringDurationDetermination: Boolean = false,
        /** The ids of the messages sent together as this one. */
        val chainedMessageIds: List<String>? = null,
        /** What the sent file is (the app's logs). */
        val uploadFileType: UploadFileType? = null,
    )

    /** An event in the chat (an operator joined, a transfer, a call) as the server describes it. */
    data class InfoMessage(
        val mode: String?,
        val operation: Operation? = null,
        val operationUser: User? = null,
        val userList: User? = null,
        val transferTo: User? = null,
        val transferMessage: String? = null,
        val transferMessageIfConfEnabled: String? = null,
        val startUrl: String? = null,
        val joinUrl: String? = null,
        val media: Media? = null,
    ) {
        data class User(val id: String?, val name: String?)

        enum class Mode {
            AddSupportRepresentative, MissedChat, ChatMissed, BotTransferMissed, EndChat, ChatClosed, JoinSupport,
            AcceptTransfer, Transfer, Invite, Media, ReOpen, ForwardSupport, AcceptForward, ChatMonitorJoin;

            /** The mode as the server names it. */
            val value: String get() = name
        }

        enum class Operation {
            ScreenShareRequest, ScreenShareJoinRequest, CallEnd, MonitorConversationJoin, MonitorJoin, MonitorEnd,
            ConvertChat, CallReject, CallMissed, CallCancel
        }

        data class Media(val type: Type?, val visitorAccess: Boolean?, val operationUser: User?, val duration: String?) {
            enum class Type { Audio, ScreenShare, ScreenShareRequest }
        }
    }

    /**
     * A file sent with a message: its kind, size, name, MIME type and address on the server (the server stand-in takes no files);
     * on a feedback card, the visitor's rating (1 sad, 2 neutral, 3 happy), its comment, when it was
     * given and whether the card may still be answered.
     */
    data class Attachment(val type: String? = null, val size: Long? = null, val fileName: String? = null, val mimeType: String? = null,
        val url: String? = null,
        val rating: Int? = null, val ratingMessage: String? = null, val feedbackTime: Long? = null, val isFeedbackCardExpired: Boolean? = null)

    /** The message that a message answers (no caller reads its parts; it is kept as it is given). */
    class RespondedMessage {
        /** An option that the visitor picked in a card: its value for the server and its label to show. */
        data class Value(val value: String?, val label: String?) {
            companion object {
                /** The labels of [values], in their order. */
                @JvmStatic
                fun getLabels(values: List<Value>): List<String?> = values.map { it.label }
            }
        }
    }

    /** A key and value that a message carries for the server. */
    data class Metadata(val key: String, val value: String?)

    /**
     * A card message's extra content: its actions, each a link that the card opens; its input card and display card;
     * how many seconds the message shows as being typed before it is delivered (`typingDelay`).
     */
    data class Meta(val inputCard: InputCard? = null, val displayCard: DisplayCard? = null, val typingDelay: Long? = null) {
        class Action(val link: String?)

        /**
         * The input that a card asks for: the values offered and the one chosen at first; a field's hint,
         * the value it is filled with, the texts shown when the answer is refused and its label.
         */
        data class InputCard(
            val values: List<Any>? = null,
            val defaultValue: Any? = null,
            val placeholder: String? = null,
            val value: String? = null,
            val error: List<String>? = null,
            val label: String? = null,
            val level: Int = 0,
            /** A dropdown's options (a JSON array of objects with `value`, `label` and `selected`), whether several may be picked, how many at least and at most (0: no limit), and the label of its submit button. */
            val options: com.google.gson.JsonElement? = null,
            val isMultiple: Boolean? = null,
            val maximumSelection: Int = 0,
            val minimumSelection: Int = 0,
            val selectLabel: String? = null,
        )

        /** What a card shows: its image's address, its kind (a video card: `WidgetVideo`) and the link it shows (a video's thumbnail). */
        data class DisplayCard(val image: String? = null, val type: Type? = null, val linkInfo: LinkInfo? = null) {
            data class LinkInfo(val thumbnailUrl: String? = null)
        }
    }
}
