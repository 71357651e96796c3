/*
 * Defines a closed set of chat actions, each a data class that carries the session and message
 * identifiers plus the payload that action needs. Because the base is sealed, a `when` over a
 * ZDChatAction used as an expression must cover every subtype, so adding one forces those branches
 * to be updated. Each subtype redeclares both identifiers as its own constructor properties, so
 * reads through the base type return the subtype's values, and equals, hashCode and copy include
 * them.
 */
package com.zoho.desk.conversation.chat

import com.zoho.desk.conversation.pojo.Message

/**
 * Subclasses pass their identifiers here and also override both properties, so the base's own
 * stored copies are written once and never read through the property; assigning sessionId later
 * changes only the override's field.
 */
sealed class ZDChatAction(open var sessionId: String, open var messageId: String) {


    /**
     * Data-class equality also checks the concrete class, so a ButtonSelection never equals an
     * OnDoubleTap, even with identical ids, buttonId and selectedState.
     */
    data class ButtonSelection (
        override var sessionId: String,
        override var messageId: String,
        var buttonId: String,
        var selectedState: Boolean
    ) : ZDChatAction(sessionId, messageId)

    data class MoreAssistance (
        override var sessionId: String,
        override var messageId: String,
        var subject: String
    ) : ZDChatAction(sessionId, messageId)

    data class OnTextChanged (
        override var sessionId: String,
        override var messageId: String,
        var layoutId: String,
        var value: String
    ) : ZDChatAction(sessionId, messageId)

    data class UserInput (
        override var sessionId: String,
        override var messageId: String,
        var buttonId: String,
        var value: String
    ) : ZDChatAction(sessionId, messageId)

    /**
     * acceptedType is a val, unlike the mutable payload fields elsewhere, so a changed value needs
     * copy(acceptedType = ...).
     */
    data class UploadFile(
        override var sessionId: String,
        override var messageId: String,
        val acceptedType: String
    ) : ZDChatAction(sessionId, messageId)

    data class CustomFlowSelection (
        override var sessionId: String,
        override var messageId: String,
        var flowId: String,
        var selectedState: Boolean
    ) : ZDChatAction(sessionId, messageId)

    /**
     * equals and hashCode here include the message object, so they follow whatever equality
     * Message provides.
     */
    data class SubmitZiaMessage (
        override var sessionId: String,
        override var messageId: String,
        var message: Message,
        var value: String
    ) : ZDChatAction(sessionId, messageId)

    data class RateArticle (
        override var sessionId: String,
        override var messageId: String,
        var rating: String
    ) : ZDChatAction(sessionId, messageId)

    data class OpenDetailView (
        override var sessionId: String,
        override var messageId: String,
        var type: String,
        var position: Int,
        var isClickable: Boolean
    ) : ZDChatAction(sessionId, messageId)

    data class ReInit (
        override var sessionId: String,
        override var messageId: String,
        var message: Message
    ) : ZDChatAction(sessionId, messageId)

    data class CustomFlowSubmit (
        override var sessionId: String,
        override var messageId: String,
        var flowId: String,
        var orgId: String,
        var domain: String
    ) : ZDChatAction(sessionId, messageId)

    /**
     * Actions with no payload compare equal whenever sessionId and messageId match, so two
     * DeleteFailedMessage actions for the same message collapse to one entry in a set.
     */
    data class DeleteFailedMessage (
        override var sessionId: String,
        override var messageId: String
    ) : ZDChatAction(sessionId, messageId)

    data class StopUpload (
        override var sessionId: String,
        override var messageId: String
    ) : ZDChatAction(sessionId, messageId)

    data class SkipMessage (
        override var sessionId: String,
        override var messageId: String
    ) : ZDChatAction(sessionId, messageId)

    data class ReSubmitAction (
        override var sessionId: String,
        override var messageId: String
    ) : ZDChatAction(sessionId, messageId)

    data class SubmitAction (
        override var sessionId: String,
        override var messageId: String
    ) : ZDChatAction(sessionId, messageId)

    data class OnDoubleTap (
        override var sessionId: String,
        override var messageId: String,
        var buttonId: String,
        var selectedState: Boolean
    ) : ZDChatAction(sessionId, messageId)

    data class OnFileUpload (
        override var sessionId: String,
        override var messageId: String,
        var layoutId: String,
        var value: String,
        var acceptedType: String
    ) : ZDChatAction(sessionId, messageId)

    /**
     * Shares OnTextChanged's fields but is a separate class, so handlers can tell a seek bar
     * change apart from a text edit for the same layoutId.
     */
    data class OnSeekBarProgress (
        override var sessionId: String,
        override var messageId: String,
        var layoutId: String,
        var value: String
    ) : ZDChatAction(sessionId, messageId)

    data class OpenKbWithUrl (
        override var sessionId: String,
        override var messageId: String,
        var source: String
    ) : ZDChatAction(sessionId, messageId)

    data class TransferChat (
        override var sessionId: String,
        override var messageId: String,
    ) : ZDChatAction(sessionId, messageId)

    data class OpenKB (
        override var sessionId: String,
        override var messageId: String,
    ) : ZDChatAction(sessionId, messageId)

    data class SyncMessage (
        override var sessionId: String,
        override var messageId: String,
        var from: Long
    ) : ZDChatAction(sessionId, messageId)
}
