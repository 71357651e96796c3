package app.chat.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;

/**
 * Stand-in for the live-chat SDK's generated message insertion adapter (the SDK's core is not in
 * this tree): inserts a message unless its row is already stored, in which case the insert gives
 * -1, as the DAO's callers expect.
 */
public final class MessageInsertionAdapter extends EntityInsertionAdapter<MessageEntity> {

    public MessageInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `messages` (`acknowledgement_key`,`conversation_id`,`chat_id`,`r_chat_id`,`sequence_id`,`message_type`,`status`,`message_id`,`message_uid`,`message`,`formatted_message`,`markdowns`,`sender`,`display_name`,`attachment`,`meta`,`responded_message`,`is_bot`,`read_status`,`is_typing`,`is_edited`,`is_deleted`,`reply_to`,`time_difference_content`,`is_right_aligned`,`extras`,`server_time`,`client_time`,`previous_message_time`,`edited_time`,`deleted_time`,`formatted_client_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MessageEntity entity) {
        MessageEntity.Time time = entity.getTime();
        Object[] values = {entity.getAcknowledgementKey(), entity.getConversationId(), entity.getChatId(), entity.getRChatId(),
            entity.getSequenceId(), entity.getMessageType(), entity.getStatus(), entity.getMessageId(), entity.getMessageUid(),
            entity.getMessage(), entity.getFormattedMessage(), entity.getMarkdowns(), entity.getSender(), entity.getDisplayName(),
            entity.getAttachment(), entity.getMeta(), entity.getRespondedMessage(), entity.isBot(), entity.getReadStatus(),
            entity.isTyping(), entity.isEdited(), entity.isDeleted(), entity.getReplyTo(), entity.getTimeDifferenceContent(),
            entity.isRightAligned(), entity.getExtras(), time.getServerTime(), time.getClientTime(), time.getPreviousMessageTime(),
            time.getEditedTime(), time.getDeletedTime(), time.getFormattedClientTime()};
        // Each value is bound by its runtime type in one loop, where Room's generated adapters
        // bind each column with its own typed call: null as NULL, a String as text, a Boolean as 1
        // or 0, and any other value as a Number read with longValue().
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof String) {
                statement.bindString(i + 1, (String) value);
            } else if (value instanceof Boolean) {
                statement.bindLong(i + 1, ((Boolean) value) ? 1L : 0L);
            } else {
                statement.bindLong(i + 1, ((Number) value).longValue());
            }
        }
    }
}
