/*
 * Wraps a single-row actor insert as a callable that a Room connection runner invokes with an open
 * connection, using the DAO and actor captured at construction.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Actor;

import kotlin.jvm.functions.Function1;

/**
 * Writes one Actor through dao.actorInsertionAdapter on the given connection and returns null.
 */
public final class ActorInsertAction implements Function1 {
    public final ChatDao dao;
    public final Actor actor;

    public ActorInsertAction(ChatDao chatDao, Actor actor) {
        this.dao = chatDao;
        this.actor = actor;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an SQLite connection, or the cast throws ClassCastException.
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        this.dao.actorInsertionAdapter.insert(connection, this.actor);
        return null;
    }
}
