package com.zoho.answerbot.chat.database;

import kotlin.jvm.functions.Function1;

/**
 * The argument must be an androidx.sqlite.SQLiteConnection handle, or the cast fails. Always returns null, as an insert
 * yields no result.
 */
public final class SessionInsertCallback implements Function1
{
    public final SessionDaoImpl dao;
    public final ZDGCSessionEntity entity;
    
    public SessionInsertCallback(final SessionDaoImpl dao, final ZDGCSessionEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }
    
    @Override
    public final Object invoke(final Object o) {
        this.dao.insertAdapter.insert((androidx.sqlite.SQLiteConnection)o, this.entity);
        return null;
    }
}
