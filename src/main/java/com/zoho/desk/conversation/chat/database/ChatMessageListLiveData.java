package com.zoho.desk.conversation.chat.database;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

/**
 * Each run reads through ChatMessageListCollector on the dao's database rather than the one passed
 * to the constructor.
 */
public final class ChatMessageListLiveData extends l9.g_2 {
    public final ChatDao dao;

    public ChatMessageListLiveData(ChatDao chatDao, androidx.room.RoomRawQuery sqlQuery, RoomDatabase database, String... tableNames) {
        super(sqlQuery, database, tableNames);
        this.dao = chatDao;
    }

    @Override
    public final Object a(androidx.room.RoomRawQuery sqlQuery, int i, Continuation continuation) {
        RoomDatabase roomDatabase = this.dao.database;
        return o9.b_2.d(roomDatabase, continuation, new ChatMessageListCollector(this, sqlQuery), true, false);
    }
}
