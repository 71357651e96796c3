/*
 * Inserts one MessageEntity and returns its new row id as a Long. call() opens a transaction on
 * the DAO's database and borrows the insert statement from the DAO's insertion adapter. It binds
 * the entity, executes the insert and hands the statement back. The transaction is marked
 * successful only after the insert returns, so an exception from binding or executing leaves it
 * unmarked, and endTransaction rolls it back.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Inserts the message inside a transaction and returns the new row id. */
public final class InsertMessageCallable implements Callable {

    public final MessageDaoImpl dao;
    public final MessageEntity messageEntity;

    public InsertMessageCallable(final MessageDaoImpl dao, final MessageEntity messageEntity) {
        this.dao = dao;
        this.messageEntity = messageEntity;
    }
    @Override
    public final Object call() throws Exception {
        RoomDatabase roomDatabase2 = this.dao.database;
        roomDatabase2.beginTransaction();
        try {
            Long _result;
            MessageInsertionAdapter messageInsertionAdapter = this.dao.insertionAdapter;
            MessageEntity messageEntity = this.messageEntity;
            SupportSQLiteStatement _stmt = messageInsertionAdapter.acquire();
            long _reguID;
            try {
                messageInsertionAdapter.bind(_stmt, messageEntity);
                _reguID = _stmt.executeInsert();
            } finally {
                // Handed back in the inner finally so the adapter can reuse the statement even
                // after a failed insert.
                messageInsertionAdapter.release(_stmt);
            }
            _result = _reguID;
            roomDatabase2.setTransactionSuccessful();
            return _result;
        } finally {
            roomDatabase2.endTransaction();
        }
    }
}
