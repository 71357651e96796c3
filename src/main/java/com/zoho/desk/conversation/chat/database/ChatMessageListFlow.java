/*
 * Paging source over the message list whose convertRows maps each page's rows to Message objects.
 * It runs a ChatMessageListQuery in a suspending read-only call on the DAO's database, outside a
 * transaction. The int argument is not used.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

public final class ChatMessageListFlow extends androidx.room.paging.LimitOffsetPagingSource<com.zoho.desk.conversation.pojo.Message> {
    public final ChatDao dao;

    public ChatMessageListFlow(ChatDao chatDao, androidx.room.RoomRawQuery sqlQuery, RoomDatabase database, String... tableNames) {
        super(sqlQuery, database, tableNames);
        this.dao = chatDao;
    }

    @Override
    public final Object convertRows(androidx.room.RoomRawQuery sqlQuery, int i, Continuation continuation) {
        RoomDatabase roomDatabase = this.dao.db;
        return androidx.room.util.DBUtil.performSuspending(roomDatabase, true, false, new ChatMessageListQuery(this, sqlQuery), continuation);
    }
}
