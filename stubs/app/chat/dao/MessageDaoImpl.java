package app.chat.dao;

import androidx.room.SharedSQLiteStatement;

import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase_Impl;

/**
 * Stand-in for the live-chat SDK's generated messages DAO (the SDK's core is not in this tree):
 * the database that the DAO's committed query callables read, its message insertion adapter, and
 * the shared statements that its update callables run: the committed ones, each matched to its
 * callable by the values that it binds, and for the callables whose statement is not in the tree,
 * the UPDATE that their names and bound values describe.
 */
public final class MessageDaoImpl {
    public final MobilistenDatabase_Impl database;
    public final MessageInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement acknowledgementStatement;
    public final SharedSQLiteStatement chatIdStatement;
    public final SharedSQLiteStatement wmsChatIdStatement;
    public final SharedSQLiteStatement updateStatusStatement;
    public final SharedSQLiteStatement updateMessageTypeStatement;
    public final SharedSQLiteStatement updateChatReadStatusStatement;
    public final SharedSQLiteStatement extrasStatement;
    public final SharedSQLiteStatement respondedMessageStatement;
    public final SharedSQLiteStatement updateStatusByAcknowledgementStatement;
    public final SharedSQLiteStatement updateStatusByConversationStatement;

    public MessageDaoImpl(MobilistenDatabase_Impl database) {
        this.database = database;
        insertionAdapter = new MessageInsertionAdapter(database);
        acknowledgementStatement = new AcknowledgementUpdateStatement(database);
        chatIdStatement = new ChatIdUpdateStatement(database);
        wmsChatIdStatement = new RChatIdUpdateStatement(database);
        updateStatusStatement = new StatusUpdateStatement(database);
        updateMessageTypeStatement = new UpdateMessageTypeStatement(database);
        updateChatReadStatusStatement = new UpdateReadStatusStatement(database);
        extrasStatement = new MessageColumnUpdateStatement(database, "UPDATE messages SET extras = ? WHERE chat_id = ? AND message_id = ?");
        respondedMessageStatement = new MessageColumnUpdateStatement(database, "UPDATE messages SET responded_message = ? WHERE chat_id = ? AND message_id = ?");
        updateStatusByAcknowledgementStatement = new MessageColumnUpdateStatement(database, "UPDATE messages SET status = ? WHERE acknowledgement_key = ? AND message_type = ?");
        updateStatusByConversationStatement = new MessageColumnUpdateStatement(database, "UPDATE messages SET status = ? WHERE conversation_id = ? AND message_type = ?");
    }
}
