package app.chat.dao;

import androidx.room.SharedSQLiteStatement;

import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase_Impl;

/**
 * Stand-in for the live-chat SDK's generated messages DAO (the SDK's core is not in this tree):
 * the database that the DAO's committed query callables read, and the committed shared statements
 * that its update callables run (each matched to its callable by the values that it binds).
 */
public final class MessageDaoImpl {
    public final MobilistenDatabase_Impl database;
    public final SharedSQLiteStatement acknowledgementStatement;
    public final SharedSQLiteStatement chatIdStatement;
    public final SharedSQLiteStatement wmsChatIdStatement;
    public final SharedSQLiteStatement updateStatusStatement;
    public final SharedSQLiteStatement updateMessageTypeStatement;
    public final SharedSQLiteStatement updateChatReadStatusStatement;

    public MessageDaoImpl(MobilistenDatabase_Impl database) {
        this.database = database;
        acknowledgementStatement = new AcknowledgementUpdateStatement(database);
        chatIdStatement = new ChatIdUpdateStatement(database);
        wmsChatIdStatement = new RChatIdUpdateStatement(database);
        updateStatusStatement = new StatusUpdateStatement(database);
        updateMessageTypeStatement = new UpdateMessageTypeStatement(database);
        updateChatReadStatusStatement = new UpdateReadStatusStatement(database);
    }
}
