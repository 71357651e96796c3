package app.chat.dao;

import android.database.Cursor;

import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase_Impl;
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;

import java.util.concurrent.Callable;

/**
 * Maps at most one row of the messages query to a MessageEntity, or returns null when no row
 * matches.
 */
public final class MessageEntityQuery3 implements Callable {
    public final SessionContext dao;

    public final androidx.room.x0_2 statement;

    public MessageEntityQuery3(final SessionContext dao, final androidx.room.x0_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Each index is resolved once by column name before any row is read.
     */
    @Override
    public final Object call() throws Exception {
        final MobilistenDatabase_Impl dao = this.dao.database;
        final androidx.room.x0_2 statement = this.statement;
        final Cursor cursor = o9.b_2.e(dao, statement, false);
        try {
            final int acknowledgementKeyIndex = o9.a_2.b(cursor, "acknowledgement_key");
            final int conversationIdIndex = o9.a_2.b(cursor, "conversation_id");
            final int chatIdIndex = o9.a_2.b(cursor, "chat_id");
            final int rChatIdIndex = o9.a_2.b(cursor, "r_chat_id");
            final int sequenceIdIndex = o9.a_2.b(cursor, "sequence_id");
            final int messageTypeIndex = o9.a_2.b(cursor, "message_type");
            final int statusIndex = o9.a_2.b(cursor, "status");
            final int messageIdIndex = o9.a_2.b(cursor, "message_id");
            final int messageUidIndex = o9.a_2.b(cursor, "message_uid");
            final int messageIndex = o9.a_2.b(cursor, "message");
            final int formattedMessageIndex = o9.a_2.b(cursor, "formatted_message");
            final int markdownsIndex = o9.a_2.b(cursor, "markdowns");
            final int senderIndex = o9.a_2.b(cursor, "sender");
            final int displayNameIndex = o9.a_2.b(cursor, "display_name");
            final int attachmentIndex = o9.a_2.b(cursor, "attachment");
            final int metaIndex = o9.a_2.b(cursor, "meta");
            final int respondedMessageIndex = o9.a_2.b(cursor, "responded_message");
            final int isBotIndex = o9.a_2.b(cursor, "is_bot");
            final int readStatusIndex = o9.a_2.b(cursor, "read_status");
            final int isTypingIndex = o9.a_2.b(cursor, "is_typing");
            final int isEditedIndex = o9.a_2.b(cursor, "is_edited");
            final int isDeletedIndex = o9.a_2.b(cursor, "is_deleted");
            final int replyToIndex = o9.a_2.b(cursor, "reply_to");
            final int timeDifferenceContentIndex = o9.a_2.b(cursor, "time_difference_content");
            final int isRightAlignedIndex = o9.a_2.b(cursor, "is_right_aligned");
            final int extrasIndex = o9.a_2.b(cursor, "extras");
            final int serverTimeIndex = o9.a_2.b(cursor, "server_time");
            final int clientTimeIndex = o9.a_2.b(cursor, "client_time");
            final int previousMessageTimeIndex = o9.a_2.b(cursor, "previous_message_time");
            final int editedTimeIndex = o9.a_2.b(cursor, "edited_time");
            final int deletedTimeIndex = o9.a_2.b(cursor, "deleted_time");
            final int formattedClientTimeIndex = o9.a_2.b(cursor, "formatted_client_time");
            MessageEntity messageEntity = null;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                final String acknowledgementKey = cursor.isNull(acknowledgementKeyIndex) ? null : cursor.getString(acknowledgementKeyIndex);
                final String conversationId = cursor.isNull(conversationIdIndex) ? null : cursor.getString(conversationIdIndex);
                // chat_id, message_id and message_uid are read with no null check, so they are
                // treated as always present.
                final String chatId = cursor.getString(chatIdIndex);
                final String rChatId = cursor.isNull(rChatIdIndex) ? null : cursor.getString(rChatIdIndex);
                // sequence_id stays null rather than 0 when the column is NULL, so "no sequence"
                // differs from sequence 0.
                Object sequenceId;
                if (cursor.isNull(sequenceIdIndex)) {
                    sequenceId = null;
                } else {
                    sequenceId = cursor.getLong(sequenceIdIndex);
                }
                final String messageType = cursor.isNull(messageTypeIndex) ? null : cursor.getString(messageTypeIndex);
                Integer status;
                if (cursor.isNull(statusIndex)) {
                    status = null;
                }
                else {
                    status = cursor.getInt(statusIndex);
                }
                final String messageId = cursor.getString(messageIdIndex);
                final String messageUid = cursor.getString(messageUidIndex);
                final String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                final String formattedMessage = cursor.isNull(formattedMessageIndex) ? null : cursor.getString(formattedMessageIndex);
                final String markdowns = cursor.isNull(markdownsIndex) ? null : cursor.getString(markdownsIndex);
                final String sender = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                final String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                final String attachment = cursor.isNull(attachmentIndex) ? null : cursor.getString(attachmentIndex);
                final String meta = cursor.isNull(metaIndex) ? null : cursor.getString(metaIndex);
                final String respondedMessage = cursor.isNull(respondedMessageIndex) ? null : cursor.getString(respondedMessageIndex);
                // is_bot is a plain boolean: any non-zero value is true, so 1 and 2 both give
                // true.
                final boolean isBot = cursor.getInt(isBotIndex) != 0;
                // Nullable boolean columns are stored as 0/1 integers
                Integer readStatusValue;
                if (cursor.isNull(readStatusIndex)) {
                    readStatusValue = null;
                }
                else {
                    readStatusValue = cursor.getInt(readStatusIndex);
                }
                // NULL stays null here instead of becoming false, so "unknown" differs from "not
                // read".
                Boolean readStatus;
                if (readStatusValue == null) {
                    readStatus = null;
                }
                else {
                    readStatus = readStatusValue != 0;
                }
                Integer isTypingValue;
                if (cursor.isNull(isTypingIndex)) {
                    isTypingValue = null;
                }
                else {
                    isTypingValue = cursor.getInt(isTypingIndex);
                }
                Boolean isTyping;
                if (isTypingValue == null) {
                    isTyping = null;
                }
                else {
                    isTyping = isTypingValue != 0;
                }
                Integer isEditedValue;
                if (cursor.isNull(isEditedIndex)) {
                    isEditedValue = null;
                }
                else {
                    isEditedValue = cursor.getInt(isEditedIndex);
                }
                Boolean isEdited;
                if (isEditedValue == null) {
                    isEdited = null;
                }
                else {
                    isEdited = isEditedValue != 0;
                }
                Integer isDeletedValue;
                if (cursor.isNull(isDeletedIndex)) {
                    isDeletedValue = null;
                }
                else {
                    isDeletedValue = cursor.getInt(isDeletedIndex);
                }
                Boolean isDeleted;
                if (isDeletedValue == null) {
                    isDeleted = null;
                }
                else {
                    isDeleted = isDeletedValue != 0;
                }
                final String replyTo = cursor.isNull(replyToIndex) ? null : cursor.getString(replyToIndex);
                final String timeDifferenceContent = cursor.isNull(timeDifferenceContentIndex) ? null : cursor.getString(timeDifferenceContentIndex);
                // Like is_bot, is_right_aligned is read with no null branch and any non-zero value
                // is true.
                final boolean isRightAligned = cursor.getInt(isRightAlignedIndex) != 0;
                final String extras = cursor.isNull(extrasIndex) ? null : cursor.getString(extrasIndex);
                // The five time columns are read as longs with no null check; only
                // formatted_client_time can be null.
                final MessageEntity.Time time = new MessageEntity.Time(cursor.getLong(serverTimeIndex), cursor.getLong(clientTimeIndex), cursor.getLong(previousMessageTimeIndex), cursor.getLong(editedTimeIndex), cursor.getLong(deletedTimeIndex), cursor.isNull(formattedClientTimeIndex) ? null : cursor.getString(formattedClientTimeIndex));
                // The arguments follow the MessageEntity constructor order, so adding a column
                // means changing both the read above and this call.
                messageEntity = new MessageEntity(acknowledgementKey, conversationId, chatId, rChatId, (Long) sequenceId, messageType, status, messageId, messageUid, message, formattedMessage, markdowns, sender, displayName, attachment, meta, respondedMessage, isBot, readStatus, isTyping, isEdited, isDeleted, replyTo, timeDifferenceContent, isRightAligned, extras, time);
            }
            return messageEntity;
        }
        finally {
            // The cursor is closed in finally, so it is released even when a read or the entity
            // constructor throws.
            cursor.close();
            statement.e();
        }
    }
}
