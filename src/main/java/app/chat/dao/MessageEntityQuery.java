package app.chat.dao;

import android.database.Cursor;

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;

import java.util.concurrent.Callable;

/**
 * Reads at most one row into a MessageEntity; returns null when the query yields no rows.
 */
public final class MessageEntityQuery implements Callable {
    public final MessageDaoImpl dao;
    public final androidx.room.x0_2 query;

    public MessageEntityQuery(MessageDaoImpl dao, androidx.room.x0_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Remains null unless the first row is read.
        MessageEntity entity = null;
        Cursor cursor = o9.b_2.e(this.dao.database, this.query, false);
        try {
            // All column indexes are resolved once, before the cursor moves, and reused for the
            // single row read below.
            int acknowledgementKeyIndex = o9.a_2.b(cursor, "acknowledgement_key");
            int conversationIdIndex = o9.a_2.b(cursor, "conversation_id");
            int chatIdIndex = o9.a_2.b(cursor, "chat_id");
            int rChatIdIndex = o9.a_2.b(cursor, "r_chat_id");
            int sequenceIdIndex = o9.a_2.b(cursor, "sequence_id");
            int messageTypeIndex = o9.a_2.b(cursor, "message_type");
            int statusIndex = o9.a_2.b(cursor, "status");
            int messageIdIndex = o9.a_2.b(cursor, "message_id");
            int messageUidIndex = o9.a_2.b(cursor, "message_uid");
            int messageIndex = o9.a_2.b(cursor, "message");
            int formattedMessageIndex = o9.a_2.b(cursor, "formatted_message");
            int markdownsIndex = o9.a_2.b(cursor, "markdowns");
            int senderIndex = o9.a_2.b(cursor, "sender");
            int displayNameIndex = o9.a_2.b(cursor, "display_name");
            int attachmentIndex = o9.a_2.b(cursor, "attachment");
            int metaIndex = o9.a_2.b(cursor, "meta");
            int respondedMessageIndex = o9.a_2.b(cursor, "responded_message");
            int isBotIndex = o9.a_2.b(cursor, "is_bot");
            int readStatusIndex = o9.a_2.b(cursor, "read_status");
            int isTypingIndex = o9.a_2.b(cursor, "is_typing");
            int isEditedIndex = o9.a_2.b(cursor, "is_edited");
            int isDeletedIndex = o9.a_2.b(cursor, "is_deleted");
            int replyToIndex = o9.a_2.b(cursor, "reply_to");
            int timeDifferenceContentIndex = o9.a_2.b(cursor, "time_difference_content");
            int isRightAlignedIndex = o9.a_2.b(cursor, "is_right_aligned");
            int extrasIndex = o9.a_2.b(cursor, "extras");
            int serverTimeIndex = o9.a_2.b(cursor, "server_time");
            int clientTimeIndex = o9.a_2.b(cursor, "client_time");
            int previousMessageTimeIndex = o9.a_2.b(cursor, "previous_message_time");
            int editedTimeIndex = o9.a_2.b(cursor, "edited_time");
            int deletedTimeIndex = o9.a_2.b(cursor, "deleted_time");
            int formattedClientTimeIndex = o9.a_2.b(cursor, "formatted_client_time");
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String acknowledgementKey = cursor.isNull(acknowledgementKeyIndex) ? null : cursor.getString(acknowledgementKeyIndex);
                String conversationId = cursor.isNull(conversationIdIndex) ? null : cursor.getString(conversationIdIndex);
                // chat_id is read without a NULL check, unlike most text columns; message_id and
                // message_uid below are the same.
                String chatId = cursor.getString(chatIdIndex);
                String rChatId = cursor.isNull(rChatIdIndex) ? null : cursor.getString(rChatIdIndex);
                Long sequenceId = cursor.isNull(sequenceIdIndex) ? null : Long.valueOf(cursor.getLong(sequenceIdIndex));
                String messageType = cursor.isNull(messageTypeIndex) ? null : cursor.getString(messageTypeIndex);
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
                // is_bot is a plain int test: any nonzero value, e.g. 2, gives true; it has no
                // null branch.
                boolean isBot = cursor.getInt(isBotIndex) != 0;
                Integer readStatusValue = cursor.isNull(readStatusIndex) ? null : Integer.valueOf(cursor.getInt(readStatusIndex));
                // Nullable flags keep three states: NULL stays null rather than false, 0 is false,
                // any other value true.
                Boolean readStatus = readStatusValue == null ? null : Boolean.valueOf(readStatusValue.intValue() != 0);
                Integer isTypingValue = cursor.isNull(isTypingIndex) ? null : Integer.valueOf(cursor.getInt(isTypingIndex));
                Boolean isTyping = isTypingValue == null ? null : Boolean.valueOf(isTypingValue.intValue() != 0);
                Integer isEditedValue = cursor.isNull(isEditedIndex) ? null : Integer.valueOf(cursor.getInt(isEditedIndex));
                Boolean isEdited = isEditedValue == null ? null : Boolean.valueOf(isEditedValue.intValue() != 0);
                Integer isDeletedValue = cursor.isNull(isDeletedIndex) ? null : Integer.valueOf(cursor.getInt(isDeletedIndex));
                Boolean isDeleted = isDeletedValue == null ? null : Boolean.valueOf(isDeletedValue.intValue() != 0);
                String replyTo = cursor.isNull(replyToIndex) ? null : cursor.getString(replyToIndex);
                String timeDifferenceContent = cursor.isNull(timeDifferenceContentIndex) ? null : cursor.getString(timeDifferenceContentIndex);
                // is_right_aligned, like is_bot, is read straight into a primitive flag.
                boolean isRightAligned = cursor.getInt(isRightAlignedIndex) != 0;
                String extras = cursor.isNull(extrasIndex) ? null : cursor.getString(extrasIndex);
                // The five time columns are read as primitive longs with no NULL check, unlike
                // formatted_client_time.
                long serverTime = cursor.getLong(serverTimeIndex);
                long clientTime = cursor.getLong(clientTimeIndex);
                long previousMessageTime = cursor.getLong(previousMessageTimeIndex);
                long editedTime = cursor.getLong(editedTimeIndex);
                long deletedTime = cursor.getLong(deletedTimeIndex);
                String formattedClientTime = cursor.isNull(formattedClientTimeIndex) ? null : cursor.getString(formattedClientTimeIndex);
                // Constructor order is server, client, previous, edited, deleted, then formatted
                // time; swapping two longs would still compile.
                MessageEntity.Time time = new MessageEntity.Time(serverTime, clientTime, previousMessageTime, editedTime, deletedTime, formattedClientTime);
                // Arguments are positional and many share type String, so reordering them here
                // silently mixes fields.
                entity = new MessageEntity(acknowledgementKey, conversationId, chatId, rChatId, sequenceId, messageType, status, messageId, messageUid, message, formattedMessage, markdowns, sender, displayName, attachment, meta, respondedMessage, isBot, readStatus, isTyping, isEdited, isDeleted, replyTo, timeDifferenceContent, isRightAligned, extras, time);
            }
            return entity;
        } finally {
            // The cursor is closed and query.e() called even when mapping throws.
            cursor.close();
            this.query.e();
        }
    }
}
