package com.zoho.livechat.android.modules.common.ui.entities

import app.chat.result.LiveChatResult
import chat.error.AccessDeniedToInitiateChatError
import chat.error.AlreadyEndedError
import chat.error.AlreadyEndedOrConversationIdInvalidError
import chat.error.CannotCreateNewConversationAsEmbedIsOfflineError
import chat.error.ChatOperationNotAvailableForThisOperatorError
import chat.error.ConnectedChatCannotBeMissedError
import chat.error.ConversationAlreadyCreatedError
import chat.error.ConversationDeletedError
import chat.error.ConversationGeneralError
import chat.error.ConversationUnavailableError
import chat.error.EmailFieldIsMandatoryError
import chat.error.FileContentTypeNotSupportedError
import chat.error.FileFormatNotSupportedError
import chat.error.FileUploadSizeLimitExceededError
import chat.error.FormContextCompletedButDepartmentStatusDiffersError
import chat.error.FormContextCompletedError
import chat.error.FormContextInvalidDataTypeError
import chat.error.InvalidCustomSecretFieldsProvidedError
import chat.error.InvalidFileTypeError
import chat.error.LeaveAsMissedConversationEmbedOnlineError
import chat.error.MentionedDepartmentIsNotMappedToAppError
import chat.error.MessageAlreadyDeliveredError
import chat.error.MessageSendingFailedError
import chat.error.MessageSendingFailedUnableToSendEmptyMessageError
import chat.error.MobileSessionUnavailableError
import chat.error.NameFieldIsMandatoryError
import chat.error.NoConversationDetailsFoundForGivenIdError
import chat.error.OngoingContextNotFoundError
import chat.error.OperatorNotPresentInTheDepartmentError
import chat.error.PhoneFieldIsMandatoryError
import chat.error.ResourceLimitReachedForCurrentPlanError
import chat.error.SessionUnavailableError
import chat.error.TriggerGeneralError
import chat.error.TriggerNotAvailableError
import chat.error.VisitorEmailEmptyError
import com.zoho.livechat.android.R

/**
 * Stand-in for the live-chat SDK's error base (the SDK's core is not in this tree): an error code
 * and its message's string id; a request's error is read as the SDK error of the same code, else as
 * the general error of the SDK part that made the request.
 */
abstract class SalesIQError(val code: Int, val message: Int) {

    /** The SDK part that made a request: it decides the general error. */
    enum class Module { Conversations, Messages, Trigger }

    /** A failure that carried no error (code -1, so callers show their general message). */
    object Unknown : SalesIQError(-1, R.string.mobilisten_general_failure_error)

    /** A request's outcome that counts as done (no request error of the server stand-in maps to it). */
    object Success : SalesIQError(0, R.string.livechat_messages_email_success)

    companion object {
        private val known: List<SalesIQError> by lazy {
            listOf(
                AccessDeniedToInitiateChatError.ACCESS_DENIED_TO_INITIATE_CHAT, AlreadyEndedError.ALREADY_ENDED,
                AlreadyEndedOrConversationIdInvalidError.ALREADY_ENDED_OR_CONVERSATION_ID_INVALID,
                CannotCreateNewConversationAsEmbedIsOfflineError.CANNOT_CREATE_NEW_CONVERSATION_AS_EMBED_IS_OFFLINE,
                ChatOperationNotAvailableForThisOperatorError.CHAT_OPERATION_NOT_AVAILABLE_FOR_THIS_OPERATOR,
                ConnectedChatCannotBeMissedError.CONNECTED_CHAT_CANNOT_BE_MISSED,
                ConversationAlreadyCreatedError.CONVERSATION_ALREADY_CREATED, ConversationDeletedError.CONVERSATION_DELETED,
                ConversationUnavailableError.INSTANCE, EmailFieldIsMandatoryError.EMAIL_FIELD_IS_MANDATORY,
                NameFieldIsMandatoryError.NAME_FIELD_IS_MANDATORY, PhoneFieldIsMandatoryError.PHONE_FIELD_IS_MANDATORY,
                MentionedDepartmentIsNotMappedToAppError.MENTIONED_DEPARTMENT_IS_NOT_MAPPED_TO_APP,
                LeaveAsMissedConversationEmbedOnlineError.LEAVE_AS_MISSED_CONVERSATION_EMBED_ONLINE,
                NoConversationDetailsFoundForGivenIdError.NO_CONVERSATION_DETAILS_FOUND_FOR_GIVEN_ID,
                OperatorNotPresentInTheDepartmentError.OPERATOR_NOT_PRESENT_IN_THE_DEPARTMENT,
                InvalidCustomSecretFieldsProvidedError.INVALID_CUSTOM_SECRET_FIELDS_PROVIDED,
                ResourceLimitReachedForCurrentPlanError.RESOURCE_LIMIT_REACHED_FOR_CURRENT_PLAN,
                VisitorEmailEmptyError.INSTANCE, FormContextCompletedError.FORM_CONTEXT_COMPLETED,
                FormContextCompletedButDepartmentStatusDiffersError.FORM_CONTEXT_COMPLETED_BUT_DEPARTMENT_STATUS_DIFFERS,
                FormContextInvalidDataTypeError.FORM_CONTEXT_INVALID_DATA_TYPE, OngoingContextNotFoundError.ONGOING_CONTEXT_NOT_FOUND,
                FileContentTypeNotSupportedError.FILE_CONTENT_TYPE_NOT_SUPPORTED, FileFormatNotSupportedError.FILE_FORMAT_NOT_SUPPORTED,
                FileUploadSizeLimitExceededError.FILE_UPLOAD_SIZE_LIMIT_EXCEEDED, InvalidFileTypeError.INVALID_FILE_TYPE,
                MessageAlreadyDeliveredError.MESSAGE_ALREADY_DELIVERED,
                MessageSendingFailedUnableToSendEmptyMessageError.MESSAGE_SENDING_FAILED_EMPTY_MESSAGE,
                MobileSessionUnavailableError.MOBILE_SESSION_UNAVAILABLE, SessionUnavailableError.SESSION_UNAVAILABLE,
                TriggerNotAvailableError.TRIGGER_NOT_AVAILABLE,
            )
        }

        /** The SDK error with the request's error code, else the general error of [module]. */
        @JvmStatic
        fun map(error: LiveChatResult.ApiErrorInfo, module: Module): SalesIQError =
            known.firstOrNull { it.code == error.code } ?: when (module) {
                Module.Conversations -> ConversationGeneralError.CONVERSATION_GENERAL
                Module.Messages -> MessageSendingFailedError.MESSAGE_SENDING_FAILED
                Module.Trigger -> TriggerGeneralError.TRIGGER_GENERAL
            }
    }
}
