/*
 * Runs a caller-built Room query over the messages columns and maps at most one row into a
 * MessageEntity, returning null when there are no rows. Column positions are looked up by name
 * before the cursor moves, then only the first row is read. Nullable text columns go through
 * isNull checks, and nullable integer flags become Boolean through an Integer step. Five timestamp
 * columns plus a formatted string are built into a nested Time value. The cursor and the query are
 * released in finally whether mapping succeeds or throws.
 */
package app.chat.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase_Impl;
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;

import java.util.concurrent.Callable;

public final class MessageEntityQuery3 implements Callable {
    public final MessageDaoImpl dao;

    /**
     * Prepared and bound by the caller; call releases it in finally, so it must not be reused
     * after call returns.
     */
    public final RoomSQLiteQuery statement;

    public MessageEntityQuery3(final MessageDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        final MobilistenDatabase_Impl dao = this.dao.database;
        final RoomSQLiteQuery statement = this.statement;
        final Cursor cursor = DBUtil.query(dao, statement, false);
        try {
            // Each lookup throws IllegalArgumentException when its column is absent. All 32
            // lookups run before moveToFirst, so a query missing any of these names fails even
            // when it returns no rows. Because lookups are by name, the order of columns in the
            // SELECT does not matter.
            final int acknowledgementKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acknowledgement_key");
            final int conversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            final int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
            final int rChatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "r_chat_id");
            final int sequenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sequence_id");
            final int messageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
            final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
            final int messageUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_uid");
            final int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int formattedMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_message");
            final int markdownsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markdowns");
            final int senderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
            final int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
            final int attachmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            final int metaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meta");
            final int respondedMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responded_message");
            final int isBotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bot");
            final int readStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_status");
            final int isTypingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_typing");
            final int isEditedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_edited");
            final int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
            final int replyToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reply_to");
            final int timeDifferenceContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_difference_content");
            final int isRightAlignedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_right_aligned");
            final int extrasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extras");
            final int serverTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_time");
            final int clientTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_time");
            final int previousMessageTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previous_message_time");
            final int editedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edited_time");
            final int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_time");
            final int formattedClientTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_client_time");
            // Stays null unless moveToFirst succeeds, so an empty result returns null rather than
            // throwing.
            MessageEntity messageEntity = null;
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                final String acknowledgementKey = cursor.isNull(acknowledgementKeyIndex) ? null : cursor.getString(acknowledgementKeyIndex);
                final String conversationId = cursor.isNull(conversationIdIndex) ? null : cursor.getString(conversationIdIndex);
                // chat_id, message_id and message_uid are read without an isNull check, unlike
                // most of the text columns around them.
                final String chatId = cursor.getString(chatIdIndex);
                final String rChatId = cursor.isNull(rChatIdIndex) ? null : cursor.getString(rChatIdIndex);
                // Declared as Object so the boxed Long from getLong and null share one variable;
                // it is cast back to Long when the entity is built.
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
                // A non-null flag: any non-zero value counts as true, so 1 and 2 both give true
                // and only 0 gives false.
                final boolean isBot = cursor.getInt(isBotIndex) != 0;
                // Nullable boolean columns are stored as 0/1 integers
                Integer readStatusValue;
                if (cursor.isNull(readStatusIndex)) {
                    readStatusValue = null;
                }
                else {
                    readStatusValue = cursor.getInt(readStatusIndex);
                }
                // Three outcomes are possible: SQL NULL gives null, 0 gives false, and any other
                // integer gives true. isTyping, isEdited and isDeleted below take the same two
                // steps.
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
                // Read like is_bot, with no null check: any non-zero value is true.
                final boolean isRightAligned = cursor.getInt(isRightAlignedIndex) != 0;
                final String extras = cursor.isNull(extrasIndex) ? null : cursor.getString(extrasIndex);
                // The five time columns are read with getLong and no isNull check; only
                // formatted_client_time can map to null. The arguments run server, client,
                // previous message, edited, deleted, then the formatted string.
                final MessageEntity.Time time = new MessageEntity.Time(cursor.getLong(serverTimeIndex), cursor.getLong(clientTimeIndex), cursor.getLong(previousMessageTimeIndex), cursor.getLong(editedTimeIndex), cursor.getLong(deletedTimeIndex), cursor.isNull(formattedClientTimeIndex) ? null : cursor.getString(formattedClientTimeIndex));
                // Arguments are positional and must keep the constructor's parameter order.
                // Swapping two String values, such as sender and displayName, would still compile
                // but would store each in the other's field.
                messageEntity = new MessageEntity(acknowledgementKey, conversationId, chatId, rChatId, (Long) sequenceId, messageType, status, messageId, messageUid, message, formattedMessage, markdowns, sender, displayName, attachment, meta, respondedMessage, isBot, readStatus, isTyping, isEdited, isDeleted, replyTo, timeDifferenceContent, isRightAligned, extras, time);
            }
            return messageEntity;
        }
        finally {
            // The cursor is closed before the query is released, and both run whether mapping
            // returns or throws.
            cursor.close();
            statement.release();
        }
    }
}
