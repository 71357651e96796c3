/*
 * Runs a Room query and maps the first result row to a MessageEntity, or returns null when the
 * query yields no rows. Every column index is resolved by name before any row is read, so the SQL
 * may return the columns in any order. The five time columns and the formatted client time are
 * grouped into a MessageEntity.Time, which is passed as the last constructor argument. The cursor
 * and the query are always released in the finally block.
 */
package app.chat.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;

import java.util.concurrent.Callable;

public final class MessageEntityQuery implements Callable {
    public final MessageDaoImpl dao;
    public final RoomSQLiteQuery query;

    public MessageEntityQuery(MessageDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        MessageEntity entity = null;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // getColumnIndexOrThrow fails the whole call if any listed column is absent from the
            // result, even if that column would never be read.
            int acknowledgementKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acknowledgement_key");
            int conversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
            int rChatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "r_chat_id");
            int sequenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sequence_id");
            int messageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
            int messageUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_uid");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int formattedMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_message");
            int markdownsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markdowns");
            int senderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
            int attachmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            int metaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meta");
            int respondedMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responded_message");
            int isBotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bot");
            int readStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_status");
            int isTypingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_typing");
            int isEditedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_edited");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
            int replyToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reply_to");
            int timeDifferenceContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_difference_content");
            int isRightAlignedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_right_aligned");
            int extrasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extras");
            int serverTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_time");
            int clientTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_time");
            int previousMessageTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previous_message_time");
            int editedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edited_time");
            int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_time");
            int formattedClientTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_client_time");
            // Only the first row is mapped; if moveToFirst is false, entity stays null and null is
            // returned.
            if (cursor.moveToFirst()) {
                String acknowledgementKey = cursor.isNull(acknowledgementKeyIndex) ? null : cursor.getString(acknowledgementKeyIndex);
                String conversationId = cursor.isNull(conversationIdIndex) ? null : cursor.getString(conversationIdIndex);
                // chat_id is read without an isNull check, as are message_id and message_uid
                // below.
                String chatId = cursor.getString(chatIdIndex);
                String rChatId = cursor.isNull(rChatIdIndex) ? null : cursor.getString(rChatIdIndex);
                // sequence_id keeps SQL NULL as a null Long rather than a number.
                Long sequenceId = cursor.isNull(sequenceIdIndex) ? null : Long.valueOf(cursor.getLong(sequenceIdIndex));
                String messageType = cursor.isNull(messageTypeIndex) ? null : cursor.getString(messageTypeIndex);
                // status is boxed so that a NULL column stays null instead of becoming 0.
                Integer status = cursor.isNull(statusIndex) ? null : Integer.valueOf(cursor.getInt(statusIndex));
                String messageId = cursor.getString(messageIdIndex);
                String messageUid = cursor.getString(messageUidIndex);
                String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                String formattedMessage = cursor.isNull(formattedMessageIndex) ? null : cursor.getString(formattedMessageIndex);
                String markdowns = cursor.isNull(markdownsIndex) ? null : cursor.getString(markdownsIndex);
                String sender = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                String attachment = cursor.isNull(attachmentIndex) ? null : cursor.getString(attachmentIndex);
                String meta = cursor.isNull(metaIndex) ? null : cursor.getString(metaIndex);
                String respondedMessage = cursor.isNull(respondedMessageIndex) ? null : cursor.getString(respondedMessageIndex);
                // is_bot is read as a plain int, so any nonzero value counts as true; for example,
                // 2 gives true and 0 gives false, with no null case.
                boolean isBot = cursor.getInt(isBotIndex) != 0;
                Integer readStatusValue = cursor.isNull(readStatusIndex) ? null : Integer.valueOf(cursor.getInt(readStatusIndex));
                // This is a three-state flag: NULL gives null, 0 gives false and any other int
                // gives true. is_typing, is_edited and is_deleted follow the same two-step
                // pattern.
                Boolean readStatus = readStatusValue == null ? null : Boolean.valueOf(readStatusValue.intValue() != 0);
                Integer isTypingValue = cursor.isNull(isTypingIndex) ? null : Integer.valueOf(cursor.getInt(isTypingIndex));
                Boolean isTyping = isTypingValue == null ? null : Boolean.valueOf(isTypingValue.intValue() != 0);
                Integer isEditedValue = cursor.isNull(isEditedIndex) ? null : Integer.valueOf(cursor.getInt(isEditedIndex));
                Boolean isEdited = isEditedValue == null ? null : Boolean.valueOf(isEditedValue.intValue() != 0);
                Integer isDeletedValue = cursor.isNull(isDeletedIndex) ? null : Integer.valueOf(cursor.getInt(isDeletedIndex));
                Boolean isDeleted = isDeletedValue == null ? null : Boolean.valueOf(isDeletedValue.intValue() != 0);
                String replyTo = cursor.isNull(replyToIndex) ? null : cursor.getString(replyToIndex);
                String timeDifferenceContent = cursor.isNull(timeDifferenceContentIndex) ? null : cursor.getString(timeDifferenceContentIndex);
                // is_right_aligned uses the same nonzero test as is_bot and is never null.
                boolean isRightAligned = cursor.getInt(isRightAlignedIndex) != 0;
                String extras = cursor.isNull(extrasIndex) ? null : cursor.getString(extrasIndex);
                // The time columns are read as primitive longs with no isNull check.
                long serverTime = cursor.getLong(serverTimeIndex);
                long clientTime = cursor.getLong(clientTimeIndex);
                long previousMessageTime = cursor.getLong(previousMessageTimeIndex);
                long editedTime = cursor.getLong(editedTimeIndex);
                long deletedTime = cursor.getLong(deletedTimeIndex);
                String formattedClientTime = cursor.isNull(formattedClientTimeIndex) ? null : cursor.getString(formattedClientTimeIndex);
                // Argument order is server, client, previous-message, edited and deleted time,
                // then the formatted client time string.
                MessageEntity.Time time = new MessageEntity.Time(serverTime, clientTime, previousMessageTime, editedTime, deletedTime, formattedClientTime);
                // Arguments follow the column order above; the Time object built on the previous
                // line comes last.
                entity = new MessageEntity(acknowledgementKey, conversationId, chatId, rChatId, sequenceId, messageType, status, messageId, messageUid, message, formattedMessage, markdowns, sender, displayName, attachment, meta, respondedMessage, isBot, readStatus, isTyping, isEdited, isDeleted, replyTo, timeDifferenceContent, isRightAligned, extras, time);
            }
            return entity;
        } finally {
            // The cursor is closed and query.release() called even when mapping throws.
            cursor.close();
            this.query.release();
        }
    }
}
