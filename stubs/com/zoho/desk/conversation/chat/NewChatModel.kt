// Stands in for the chat engine's UI model of one listed message (missing here): each kind of
// row the adapter shows wraps the stored Message, with its place in a run of messages from one
// actor (isTop, isBottom), whether its choices can still be picked (isClickable) and whether its
// actor and date are shown (isCanShowActor, isCanShowDate).
package com.zoho.desk.conversation.chat

import com.zoho.desk.conversation.pojo.Message

abstract class NewChatModel(
    open var message: Message,
    open var isTop: Boolean = false,
    open var isBottom: Boolean = false
) {
    var isClickable: Boolean = true
    var isCanShowActor: Boolean = true
    var isCanShowDate: Boolean = true

    class OutMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is OutMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class TextOutMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is TextOutMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class InfoMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is InfoMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class InFileAttachmentMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is InFileAttachmentMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class ActionMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is ActionMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class TextSingleArticleOutMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is TextSingleArticleOutMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class SyncMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        var syncCount: Long = 0
    
        override fun equals(other: Any?): Boolean =
            other is SyncMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class SubmitTicketOutMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is SubmitTicketOutMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class Space(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is Space && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class OutOtherAttachmentMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is OutOtherAttachmentMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class OutCarouselMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is OutCarouselMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class OutAttachmentMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is OutAttachmentMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class LayoutOutMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is LayoutOutMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class InMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is InMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class InCardMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is InCardMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }

    class InAudioAttachmentMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        override fun equals(other: Any?): Boolean =
            other is InAudioAttachmentMessage && message == other.message && isTop == other.isTop && isBottom == other.isBottom

        override fun hashCode(): Int = (message.hashCode() * 31 + isTop.hashCode()) * 31 + isBottom.hashCode()
    }
}
