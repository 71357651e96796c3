/*
 * Describes chat errors as a key plus an optional message and details, with one final subclass per
 * error kind. Most subclasses call the masked constructor, which always ends in the three-String
 * constructor with details set to null. They then supply their own text by overriding getMessage
 * or getDetails to return a value field. So the base fields and the getters can disagree: code
 * that needs the text a subclass carries must call the getters, not read message or details
 * directly.
 */
package chat.errors;

public abstract class ErrorInfo {
    /**
     * Only the three-String constructor sets this; the masked path always leaves it null, so
     * subclasses that carry details expose them through an overridden getDetails.
     */
    public final String details;
    /**
     * Stored as given; no getter exposes it, so callers read the field directly.
     */
    public final String key;
    /**
     * Null when the mask had the bit of value 2 set; getMessage returns it unless a subclass
     * overrides that method.
     */
    public final String message;

    // Bit 2 of the mask drops the given message.
    public ErrorInfo(String key, String message, int mask) {
        // The (String) null cast selects the three-String constructor rather than this one.
        // Example: mask 6 is binary 110, 6 & 2 = 2, so the message is dropped; mask 4 is binary
        // 100, 4 & 2 = 0, so it is kept.
        this(key, (mask & 2) != 0 ? null : message, (String) null);
    }

    /**
     * The base getters return the stored fields; overriding subclasses ignore those fields and
     * return their value field or a fixed string.
     */
    public String getMessage() {
        return this.message;
    }

    public String getDetails() {
        return this.details;
    }

    public static final class AccessKeyNullOnWmsConnectionError extends ErrorInfo {
        public final String value;

        public AccessKeyNullOnWmsConnectionError(String value) {
            // A null message with mask 6 leaves both base fields null, so the text passed in is
            // reachable only as details through getDetails.
            super("access_key_is_null_on_wms_connection", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getDetails() {
            return this.value;
        }
    }

    public static final class ApplicationContextFromAttachInfoError extends ErrorInfo {
        public final String value;

        public ApplicationContextFromAttachInfoError(String value) {
            // This calls the three-String constructor directly, so the fixed message is kept and
            // value lands in the base details field as well as in this class's own value field.
            super("application_context_from_attach_info", "Application context from MobilistenInitProvider.kt is null", value);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getDetails() {
            return this.value;
        }
    }

    public static final class ApplicationContextNullError extends ErrorInfo {
        public final String value;

        public ApplicationContextNullError(String value) {
            // Mask 4 leaves the message bit clear, so the fixed message stays in the base field
            // while value is returned as details.
            super("application_context", "Application context from MobilistenInitProvider.kt is null", 4);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getDetails() {
            return this.value;
        }
    }

    public static final class BotTriggerReceivedAfterTimeoutError extends ErrorInfo {
        public final String value;

        public BotTriggerReceivedAfterTimeoutError(String value) {
            // With mask 6 the base message is null, and getMessage below returns value instead;
            // getDetails is not overridden, so it stays null.
            super("bot_trigger_received_after_timed_out", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return this.value;
        }
    }

    public static final class BotTriggerWaitingTimeoutError extends ErrorInfo {
        public final String value;

        public BotTriggerWaitingTimeoutError(String value) {
            super("bot_trigger_waiting_timed_out", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return this.value;
        }
    }

    public static final class ChatIdNullFromOpenConversationError extends ErrorInfo {
        public final String value;

        public ChatIdNullFromOpenConversationError(String value) {
            super("chat_id_is_null_from_open_conversation", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return this.value;
        }
    }

    public static final class DeviceConfigError extends ErrorInfo {
        public final String value;

        public DeviceConfigError(String value) {
            super("device_config_exception", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getDetails() {
            return this.value;
        }
    }

    public static final class DuplicateConversationError extends ErrorInfo {
        public final String value;

        public DuplicateConversationError(String value) {
            super("tried_to_create_duplicate_conversation", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return this.value;
        }
    }

    public static final class EncryptedPrefsCreationError extends ErrorInfo {
        public final String value;

        public EncryptedPrefsCreationError(String value) {
            // The three encrypted-preferences errors follow the pattern of
            // ApplicationContextNullError: mask 4 keeps the fixed message, and value is returned
            // as details.
            super("encrypted_shared_preferences_creation_failed", "EncryptedSharedPreferences creation failed", 4);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getDetails() {
            return this.value;
        }
    }

    public static final class EncryptedPrefsDeletionError extends ErrorInfo {
        public final String value;

        public EncryptedPrefsDeletionError(String value) {
            super("encrypted_shared_preferences_deletion_failed", "EncryptedSharedPreferences deletion failed", 4);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getDetails() {
            return this.value;
        }
    }

    public static final class EncryptedPrefsMasterKeyError extends ErrorInfo {
        public final String value;

        public EncryptedPrefsMasterKeyError(String value) {
            super("encrypted_shared_preferences_master_key_creation_failed", "EncryptedSharedPreferences master key creation failed", 4);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getDetails() {
            return this.value;
        }
    }

    public static final class EncryptedVisitorInfoError extends ErrorInfo {
        public final String value;

        public EncryptedVisitorInfoError(String value) {
            // Here value is exposed as details, not as message, unlike the conversation errors
            // that pass the same mask.
            super("trigger_encrypted_visitor_info_deserialization_issue", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getDetails() {
            return this.value;
        }
    }

    public static final class GetMessagesInsufficientDataError extends ErrorInfo {
        public final String value;

        public GetMessagesInsufficientDataError(String value) {
            super("get_messages_insufficient_data", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return this.value;
        }
    }

    public static final class GetMessagesZldtNullError extends ErrorInfo {
        public final String value;

        public GetMessagesZldtNullError(String value) {
            super("get_messages_zldt_is_null", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return this.value;
        }
    }

    public static final class JoinConversationInsufficientDataError extends ErrorInfo {
        public final String value;

        public JoinConversationInsufficientDataError(String value) {
            super("join_conversation_insufficient_data", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return this.value;
        }
    }

    public static final class MessagesSyncDataError extends ErrorInfo {
        public final String value;

        public MessagesSyncDataError(String value) {
            super("messages_sync_data_exception", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            // The message is a constant and does not depend on value; value is reported only
            // through getDetails.
            return "MessagesSyncData is null on mapData of syncMessages in MessagesRepository";
        }

        @Override // chat.errors.ErrorInfo
        public String getDetails() {
            return this.value;
        }
    }

    public static final class NullResponseFromOpenConversationError extends ErrorInfo {
        public final String value;

        public NullResponseFromOpenConversationError(String value) {
            super("null_response_from_open_conversation", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return this.value;
        }
    }

    public static final class NullScreenNameError extends ErrorInfo {
        public final String value;

        public NullScreenNameError(String value) {
            super("null_screen_name", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return this.value;
        }
    }

    public static final class OpenConversationError extends ErrorInfo {
        /**
         * This field hides the base details field of the same name. The base one stays null, while
         * getDetails returns this one.
         */
        public final String details;
        public final String value;

        public OpenConversationError(String value, String details) {
            super("open_conversation_exception", null, 6);
            this.value = value;
            this.details = details;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return this.value;
        }

        @Override // chat.errors.ErrorInfo
        public String getDetails() {
            return this.details;
        }
    }

    public static final class OpenConversationInsufficientDataError extends ErrorInfo {
        public final String value;

        public OpenConversationInsufficientDataError(String value) {
            super("open_conversation_insufficient_data", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return this.value;
        }
    }

    public static final class ScreenNameNotNullError extends ErrorInfo {
        /**
         * Key, message and mask pass straight through, so the base message field follows the mask,
         * but getMessage below always returns a fixed text.
         */
        public ScreenNameNotNullError(String key, String message, int mask) {
            super(key, message, mask);
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return "Screen name must not be null";
        }
    }

    public static final class ScreenNameOrVisitorWmsIdNullError extends ErrorInfo {
        public final String value;

        public ScreenNameOrVisitorWmsIdNullError(String value) {
            super("screen_name_or_visitor_wms_id_is_null", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getMessage() {
            return this.value;
        }
    }

    public static final class UnspecifiedError extends ErrorInfo {
        /**
         * Everything is forwarded to the masked constructor and nothing is overridden, so the
         * getters return exactly what the mask left in the base fields.
         */
        public UnspecifiedError(String key, String message, int mask) {
            super(key, message, mask);
        }
    }

    public static final class VisitorFailureGuestAcknowledgedError extends ErrorInfo {
        public final String value;

        public VisitorFailureGuestAcknowledgedError(String value) {
            // Both visitor-failure errors return value as details and leave the message null
            // through mask 6.
            super("visitor_failure_guest_acknowledged", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getDetails() {
            return this.value;
        }
    }

    public static final class VisitorFailureReRegistrationAcknowledgedError extends ErrorInfo {
        public final String value;

        public VisitorFailureReRegistrationAcknowledgedError(String value) {
            super("visitor_failure_re_registration_acknowledged", null, 6);
            this.value = value;
        }

        @Override // chat.errors.ErrorInfo
        public String getDetails() {
            return this.value;
        }
    }

    public static final class WmsConnectionFailureOnCreatingConversationError extends ErrorInfo {
        public WmsConnectionFailureOnCreatingConversationError() {
            // No value is carried: mask 6 drops the message and details are null, so both getters
            // return null.
            super("wms_connection_failure_on_creating_conversation", null, 6);
        }
    }

    /**
     * Stores all three values as given, with no null checks; every masked call ends here with
     * details null.
     */
    public ErrorInfo(String key, String message, String details) {
        this.key = key;
        this.message = message;
        this.details = details;
    }
}
