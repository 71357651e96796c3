/*
 * Reads at most one message row from a prepared query and rebuilds it as a MessageEntity, or
 * yields null when the query returns no rows. The constructor only stores the DAO, whose database
 * field supplies the connection, and the query. call() runs the query and resolves every column
 * index by name. It then reads the first row column by column with null checks and folds the time
 * columns into a nested MessageEntity.Time. The cursor is always closed and the query released, so
 * each instance supports a single run.
 */
package app.chat.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase_Impl;
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;


import java.util.concurrent.Callable;

/** Runs the given query and maps the first row to a {@link MessageEntity}, or returns null when there is none. */
public final class FirstMessageQuery implements Callable {

    /**
     * Read only in call(), and only for its database field.
     */
    public final MessageDaoImpl dao;
    /**
     * Query with its arguments already bound; call() releases it in its finally block, so the
     * caller hands it over and must not bind or run it again.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references; no database work happens until call().
     */
    public FirstMessageQuery(final MessageDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    /**
     * Declared as Object because the class implements the raw Callable, so the MessageEntity or
     * null it returns has to be cast by whoever runs it.
     */
    @Override
    public final Object call() throws Exception {
        // Both values are copied into locals here; the query local is the one released in the
        // finally block below.
        MobilistenDatabase_Impl db2 = this.dao.database;
        RoomSQLiteQuery _statement = this.statement;
        // The cursor is opened before the try, so if the query itself throws there is nothing to
        // close and the finally block is skipped.
        Cursor cursor2 = DBUtil.query(db2, _statement, false);
        try {
            // All column indices are resolved by name before any row is read, so a result missing
            // one of these columns throws IllegalArgumentException at once, even for an empty
            // result. Looking columns up by name also makes the reads independent of the column
            // order in the query's SELECT.
            int acknowledgementKeyIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "acknowledgement_key");
            int conversationIdIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "conversation_id");
            int chatIdIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "chat_id");
            int rChatIdIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "r_chat_id");
            int sequenceIdIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "sequence_id");
            int messageTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "message_type");
            int statusIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "status");
            int messageIdIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "message_id");
            int messageUidIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "message_uid");
            int messageIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "message");
            int formattedMessageIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "formatted_message");
            int markdownsIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "markdowns");
            int senderIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "sender");
            int displayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "display_name");
            int attachmentIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "attachment");
            int metaIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "meta");
            int respondedMessageIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "responded_message");
            int isBotIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "is_bot");
            int readStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "read_status");
            int isTypingIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "is_typing");
            int isEditedIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "is_edited");
            int isDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "is_deleted");
            int replyToIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "reply_to");
            int timeDifferenceContentIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "time_difference_content");
            int isRightAlignedIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "is_right_aligned");
            int extrasIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "extras");
            int serverTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "server_time");
            int clientTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "client_time");
            int previousMessageTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "previous_message_time");
            int editedTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "edited_time");
            int deletedTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "deleted_time");
            int formattedClientTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor2, "formatted_client_time");
            // Stays null unless a first row exists; that null is what an empty query returns.
            MessageEntity _result = null;
            // moveToFirst returns false on an empty result. With several rows only the first is
            // mapped and the rest are ignored, so which row comes back depends on the ORDER BY of
            // the supplied query.
            if (cursor2.moveToFirst()) {
                final String _tmpAcknowledgementKey;
                // Nullable text columns follow this pattern: SQL NULL becomes Java null, and any
                // other value is read as a string.
                if (cursor2.isNull(acknowledgementKeyIdx)) {
                    _tmpAcknowledgementKey = null;
                } else {
                    _tmpAcknowledgementKey = cursor2.getString(acknowledgementKeyIdx);
                }
                final String _tmpConversationId;
                if (cursor2.isNull(conversationIdIdx)) {
                    _tmpConversationId = null;
                } else {
                    _tmpConversationId = cursor2.getString(conversationIdIdx);
                }
                final String _tmpChatId;
                // chat_id is read with no isNull check, as are message_id and message_uid further
                // down, so these columns are treated as always holding a value.
                _tmpChatId = cursor2.getString(chatIdIdx);
                final String _tmpRChatId;
                if (cursor2.isNull(rChatIdIdx)) {
                    _tmpRChatId = null;
                } else {
                    _tmpRChatId = cursor2.getString(rChatIdIdx);
                }
                final Long _tmpSequenceId;
                // Boxed Long so that a NULL sequence_id stays null instead of being confused with
                // a stored 0.
                if (cursor2.isNull(sequenceIdIdx)) {
                    _tmpSequenceId = null;
                } else {
                    _tmpSequenceId = cursor2.getLong(sequenceIdIdx);
                }
                final String _tmpMessageType;
                // message_type is nullable text, so a row with no type yields a null messageType.
                if (cursor2.isNull(messageTypeIdx)) {
                    _tmpMessageType = null;
                } else {
                    _tmpMessageType = cursor2.getString(messageTypeIdx);
                }
                // Boxed Integer for the same reason as sequence_id: a NULL status stays null
                // rather than becoming 0.
                final Integer _tmpStatus;
                if (cursor2.isNull(statusIdx)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = cursor2.getInt(statusIdx);
                }
                final String _tmpMessageId;
                _tmpMessageId = cursor2.getString(messageIdIdx);
                final String _tmpMessageUid;
                _tmpMessageUid = cursor2.getString(messageUidIdx);
                final String _tmpMessage;
                if (cursor2.isNull(messageIdx)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = cursor2.getString(messageIdx);
                }
                final String _tmpFormattedMessage;
                if (cursor2.isNull(formattedMessageIdx)) {
                    _tmpFormattedMessage = null;
                } else {
                    _tmpFormattedMessage = cursor2.getString(formattedMessageIdx);
                }
                final String _tmpMarkdowns;
                if (cursor2.isNull(markdownsIdx)) {
                    _tmpMarkdowns = null;
                } else {
                    _tmpMarkdowns = cursor2.getString(markdownsIdx);
                }
                final String _tmpSender;
                if (cursor2.isNull(senderIdx)) {
                    _tmpSender = null;
                } else {
                    _tmpSender = cursor2.getString(senderIdx);
                }
                final String _tmpDisplayName;
                if (cursor2.isNull(displayNameIdx)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = cursor2.getString(displayNameIdx);
                }
                final String _tmpAttachment;
                if (cursor2.isNull(attachmentIdx)) {
                    _tmpAttachment = null;
                } else {
                    _tmpAttachment = cursor2.getString(attachmentIdx);
                }
                final String _tmpMeta;
                if (cursor2.isNull(metaIdx)) {
                    _tmpMeta = null;
                } else {
                    _tmpMeta = cursor2.getString(metaIdx);
                }
                final String _tmpRespondedMessage;
                if (cursor2.isNull(respondedMessageIdx)) {
                    _tmpRespondedMessage = null;
                } else {
                    _tmpRespondedMessage = cursor2.getString(respondedMessageIdx);
                }
                // is_bot is a non-nullable flag stored as an integer: 0 gives false and any other
                // value, such as 1 or 2, gives true.
                final boolean _tmpIsBot;
                final int _tmp;
                _tmp = cursor2.getInt(isBotIdx);
                _tmpIsBot = _tmp != 0;
                // read_status has three states: NULL maps to null, 0 to false, and any non-zero
                // value to true. The intermediate Integer keeps NULL from collapsing into false.
                // is_typing, is_edited and is_deleted below follow the same path.
                final Boolean _tmpReadStatus;
                final Integer _tmp_1;
                if (cursor2.isNull(readStatusIdx)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor2.getInt(readStatusIdx);
                }
                if (_tmp_1 == null) {
                    _tmpReadStatus = null;
                } else {
                    _tmpReadStatus = _tmp_1 != 0;
                }
                final Boolean _tmpIsTyping;
                final Integer _tmp_2;
                if (cursor2.isNull(isTypingIdx)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor2.getInt(isTypingIdx);
                }
                if (_tmp_2 == null) {
                    _tmpIsTyping = null;
                } else {
                    _tmpIsTyping = _tmp_2 != 0;
                }
                final Boolean _tmpIsEdited;
                final Integer _tmp_3;
                if (cursor2.isNull(isEditedIdx)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor2.getInt(isEditedIdx);
                }
                if (_tmp_3 == null) {
                    _tmpIsEdited = null;
                } else {
                    _tmpIsEdited = _tmp_3 != 0;
                }
                final Boolean _tmpIsDeleted;
                final Integer _tmp_4;
                if (cursor2.isNull(isDeletedIdx)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor2.getInt(isDeletedIdx);
                }
                if (_tmp_4 == null) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = _tmp_4 != 0;
                }
                final String _tmpReplyTo;
                if (cursor2.isNull(replyToIdx)) {
                    _tmpReplyTo = null;
                } else {
                    _tmpReplyTo = cursor2.getString(replyToIdx);
                }
                final String _tmpTimeDifferenceContent;
                if (cursor2.isNull(timeDifferenceContentIdx)) {
                    _tmpTimeDifferenceContent = null;
                } else {
                    _tmpTimeDifferenceContent = cursor2.getString(timeDifferenceContentIdx);
                }
                // is_right_aligned, like is_bot, is read without a null check and turned into a
                // primitive boolean by comparing it with 0.
                final boolean _tmpIsRightAligned;
                final int _tmp_5;
                _tmp_5 = cursor2.getInt(isRightAlignedIdx);
                _tmpIsRightAligned = _tmp_5 != 0;
                final String _tmpExtras;
                if (cursor2.isNull(extrasIdx)) {
                    _tmpExtras = null;
                } else {
                    _tmpExtras = cursor2.getString(extrasIdx);
                }
                // The five time columns are read as primitive longs without null checks and,
                // together with formatted_client_time, go only into MessageEntity.Time.
                final long _tmpServerTime;
                _tmpServerTime = cursor2.getLong(serverTimeIdx);
                final long _tmpClientTime;
                _tmpClientTime = cursor2.getLong(clientTimeIdx);
                final long _tmpPreviousMessageTime;
                _tmpPreviousMessageTime = cursor2.getLong(previousMessageTimeIdx);
                final long _tmpEditedTime;
                _tmpEditedTime = cursor2.getLong(editedTimeIdx);
                final long _tmpDeletedTime;
                _tmpDeletedTime = cursor2.getLong(deletedTimeIdx);
                // formatted_client_time is the only nullable member of the Time group.
                final String _tmpFormattedClientTime;
                if (cursor2.isNull(formattedClientTimeIdx)) {
                    _tmpFormattedClientTime = null;
                } else {
                    _tmpFormattedClientTime = cursor2.getString(formattedClientTimeIdx);
                }
                // The time columns become one nested value in this order: server, client, previous
                // message, edited, deleted, then formatted client time. Swapping two of the longs
                // would compile but silently mix up the timestamps.
                final MessageEntity.Time _tmpTime;
                _tmpTime = new MessageEntity.Time(_tmpServerTime, _tmpClientTime, _tmpPreviousMessageTime, _tmpEditedTime, _tmpDeletedTime, _tmpFormattedClientTime);
                // Arguments are positional and must follow the MessageEntity constructor's order.
                // Swapping two String columns, for example message_id and message_uid, would still
                // compile but put each value in the other field.
                _result = new MessageEntity(_tmpAcknowledgementKey, _tmpConversationId, _tmpChatId, _tmpRChatId, _tmpSequenceId, _tmpMessageType, _tmpStatus, _tmpMessageId, _tmpMessageUid, _tmpMessage, _tmpFormattedMessage, _tmpMarkdowns, _tmpSender, _tmpDisplayName, _tmpAttachment, _tmpMeta, _tmpRespondedMessage, _tmpIsBot, _tmpReadStatus, _tmpIsTyping, _tmpIsEdited, _tmpIsDeleted, _tmpReplyTo, _tmpTimeDifferenceContent, _tmpIsRightAligned, _tmpExtras, _tmpTime);
            }
            // Null for an empty cursor, otherwise the entity built from the first row.
            return _result;
        } finally {
            // Runs after a normal return and after any exception from the column lookups or reads.
            // The cursor is closed first and then the query is released, which ends this
            // instance's use of it.
            cursor2.close();
            _statement.release();
        }
    }
}
