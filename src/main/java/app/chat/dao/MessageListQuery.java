/*
 * Runs a prepared query and turns every row it returns into a MessageEntity, collected in cursor
 * order into a new list. The constructor only stores the DAO, which provides the database, and the
 * query. call() resolves all column indices by name once, then walks the cursor row by row,
 * reading each column with the null handling its type needs. It groups the time columns into
 * MessageEntity.Time for each row. The cursor is closed and the query released in every case, so
 * an instance runs once.
 */
package app.chat.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase_Impl;
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;


import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Runs the given query and maps every row to a {@link MessageEntity}. */
public final class MessageListQuery implements Callable {

    /**
     * Read only in call(), for its database field.
     */
    public final MessageDaoImpl dao;
    /**
     * Query whose arguments the caller has already bound; it is released at the end of call() and
     * must not be reused afterwards.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only keeps both references; the query runs later, in call().
     */
    public MessageListQuery(final MessageDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    /**
     * Returns a raw ArrayList typed as Object, as the raw Callable requires; an empty result gives
     * an empty list, never null.
     */
    @Override
    public final Object call() throws Exception {
        MobilistenDatabase_Impl db2 = this.dao.database;
        RoomSQLiteQuery _statement = this.statement;
        // Opened outside the try, so the finally block only runs once a cursor exists to close.
        Cursor cursor2 = DBUtil.query(db2, _statement, false);
        try {
            // Indices are looked up once, before the loop, and reused for every row. A missing
            // column throws IllegalArgumentException here, before any row is read and even when
            // the result is empty.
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
            // getCount only sets the starting capacity. For example, a 40-row result allocates
            // room for 40 entries, so adding them never has to grow the backing array.
            ArrayList _result = new ArrayList(cursor2.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0.
            // The loop ends when moveToNext returns false after the last row, and an empty result
            // skips the body entirely.
            while (cursor2.moveToNext()) {
                final String _tmpAcknowledgementKey;
                // SQL NULL becomes Java null; otherwise the text is read. The other nullable
                // string columns below repeat this check.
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
                // chat_id, and later message_id and message_uid, are read with no isNull check, so
                // these columns are treated as always set.
                _tmpChatId = cursor2.getString(chatIdIdx);
                final String _tmpRChatId;
                if (cursor2.isNull(rChatIdIdx)) {
                    _tmpRChatId = null;
                } else {
                    _tmpRChatId = cursor2.getString(rChatIdIdx);
                }
                final Long _tmpSequenceId;
                // Boxed Long keeps a NULL sequence_id as null instead of turning it into 0.
                if (cursor2.isNull(sequenceIdIdx)) {
                    _tmpSequenceId = null;
                } else {
                    _tmpSequenceId = cursor2.getLong(sequenceIdIdx);
                }
                final String _tmpMessageType;
                if (cursor2.isNull(messageTypeIdx)) {
                    _tmpMessageType = null;
                } else {
                    _tmpMessageType = cursor2.getString(messageTypeIdx);
                }
                final Integer _tmpStatus;
                // status is boxed too, so callers can tell a missing status from 0.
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
                final boolean _tmpIsBot;
                final int _tmp;
                // A non-nullable integer flag: 0 means false, and any other value, such as 1 or
                // -1, means true.
                _tmp = cursor2.getInt(isBotIdx);
                _tmpIsBot = _tmp != 0;
                // Tri-state flag: NULL gives null, 0 gives false, and non-zero gives true. Reading
                // through a boxed Integer first keeps NULL from becoming false. is_typing,
                // is_edited and is_deleted are mapped the same way.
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
                // Like is_bot, read without a null check and compared with 0 to give a primitive
                // boolean.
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
                // These five timestamps are primitive longs read without null checks; they are
                // used only to build the Time value below.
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
                final String _tmpFormattedClientTime;
                // The only nullable part of the Time group.
                if (cursor2.isNull(formattedClientTimeIdx)) {
                    _tmpFormattedClientTime = null;
                } else {
                    _tmpFormattedClientTime = cursor2.getString(formattedClientTimeIdx);
                }
                final MessageEntity.Time _tmpTime;
                // A new Time is built per row from server, client, previous message, edited and
                // deleted times plus the formatted client time, in that positional order.
                _tmpTime = new MessageEntity.Time(_tmpServerTime, _tmpClientTime, _tmpPreviousMessageTime, _tmpEditedTime, _tmpDeletedTime, _tmpFormattedClientTime);
                final MessageEntity _item;
                // Positional constructor call: the order must match MessageEntity's parameters, or
                // same-typed values such as message and formatted_message would silently land in
                // each other's fields.
                _item = new MessageEntity(_tmpAcknowledgementKey, _tmpConversationId, _tmpChatId, _tmpRChatId, _tmpSequenceId, _tmpMessageType, _tmpStatus, _tmpMessageId, _tmpMessageUid, _tmpMessage, _tmpFormattedMessage, _tmpMarkdowns, _tmpSender, _tmpDisplayName, _tmpAttachment, _tmpMeta, _tmpRespondedMessage, _tmpIsBot, _tmpReadStatus, _tmpIsTyping, _tmpIsEdited, _tmpIsDeleted, _tmpReplyTo, _tmpTimeDifferenceContent, _tmpIsRightAligned, _tmpExtras, _tmpTime);
                // Rows are appended in the order the cursor returns them, so the list keeps the
                // query's ORDER BY.
                _result.add(_item);
            }
            // Holds one entity per row; an empty list when the query matched nothing.
            return _result;
        } finally {
            // Reached on success and on any exception inside the loop: the cursor is closed, then
            // the query is released, so this instance cannot run it again.
            cursor2.close();
            _statement.release();
        }
    }
}
