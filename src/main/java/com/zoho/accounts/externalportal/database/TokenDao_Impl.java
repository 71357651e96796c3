/*
 * Implements TokenDao on Room for the IAMOAuthTokens table. The constructor builds reusable SQL
 * statement objects against the given database, and each method binds its arguments into one, runs
 * it and hands pooled resources back. Each write (insertToken, updateToken,
 * deleteByPortalIdAndZuid) runs inside its own transaction, which commits only if the statement
 * finishes without throwing. findByPortalId reads without an explicit transaction and maps at most
 * one row to a TokenTable. Releasing an acquired statement lets later calls reuse its compiled
 * form instead of compiling a new one.
 */
package com.zoho.accounts.externalportal.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Besides the database it keeps three reusable statements, built once in the constructor and
 * shared by every call on this instance.
 */
public final class TokenDao_Impl implements TokenDao {
    /**
     * Database that every method runs against; it also supplies the transaction calls and the
     * thread check used before each access.
     */
    public final RoomDatabase __db;

    /**
     * Binds a TokenTable's eight fields in column order into INSERT OR REPLACE, so inserting a row
     * whose unique or primary key matches an existing row replaces that row instead of failing.
     */
    public final EntityInsertionAdapter<TokenTable> __insertionAdapterOfTokenTable;

    /**
     * Reusable compiled UPDATE keyed by portalId and ZUID; of the methods here, only updateToken
     * uses it.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateToken;

    /**
     * Reusable compiled DELETE keyed by portalId and zuid; SQLite matches column names
     * case-insensitively, so zuid names the ZUID column.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByPortalIdAndZuid;

    /**
     * Only builds the statement objects; their SQL is compiled when first acquired, so
     * constructing the DAO does not touch the database.
     */
    public TokenDao_Impl(AppDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfTokenTable = new EntityInsertionAdapter<TokenTable>(database) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder indices used in bind: 1 ZUID, 2 portalId,
                // 3 token, 4 refreshToken, 5 scopes, 6 expiry, 7 enhancedVersion, 8 tokenType.
                return "INSERT OR REPLACE INTO `IAMOAuthTokens` (`ZUID`,`portalId`,`token`,`refreshToken`,`scopes`,`expiry`,`enhancedVersion`,`tokenType`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TokenTable entity) {
                // Each nullable string goes through bindNull rather than bindString, because
                // bindString rejects null; a null field is stored as SQL NULL.
                if (entity.zuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.zuid);
                }
                if (entity.portalId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.portalId);
                }
                if (entity.token == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.token);
                }
                if (entity.refreshToken == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.refreshToken);
                }
                if (entity.scopes == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.scopes);
                }
                // expiry and enhancedVersion are bound with bindLong directly, so this insert
                // never writes NULL into those two columns.
                statement.bindLong(6, entity.expiry);
                statement.bindLong(7, entity.enhancedVersion);
                if (entity.tokenType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.tokenType);
                }
            }
        };
        // Created but not kept
        new EntityDeletionOrUpdateAdapter<TokenTable>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `IAMOAuthTokens` WHERE `ZUID` = ? AND `refreshToken` = ? AND `portalId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TokenTable entity) {
                if (entity.zuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.zuid);
                }
                if (entity.refreshToken == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.refreshToken);
                }
                if (entity.portalId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.portalId);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<TokenTable>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `IAMOAuthTokens` SET `ZUID` = ?,`portalId` = ?,`token` = ?,`refreshToken` = ?,`scopes` = ?,`expiry` = ?,`enhancedVersion` = ?,`tokenType` = ? WHERE `ZUID` = ? AND `refreshToken` = ? AND `portalId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TokenTable entity) {
                if (entity.zuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.zuid);
                }
                if (entity.portalId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.portalId);
                }
                if (entity.token == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.token);
                }
                if (entity.refreshToken == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.refreshToken);
                }
                if (entity.scopes == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.scopes);
                }
                statement.bindLong(6, entity.expiry);
                statement.bindLong(7, entity.enhancedVersion);
                if (entity.tokenType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.tokenType);
                }
                if (entity.zuid == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.zuid);
                }
                if (entity.refreshToken == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.refreshToken);
                }
                if (entity.portalId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.portalId);
                }
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "UPDATE IAMOAuthTokens SET token = ?, scopes = ?, expiry = ? WHERE portalId = ?";
                return query;
            }
        };
        this.__preparedStmtOfUpdateToken = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder order here is token, scopes, expiry, portalId, ZUID; updateToken
                // binds indices 1 to 5 in this order, not in its own parameter order.
                final String query = "UPDATE IAMOAuthTokens SET token = ?, scopes = ?, expiry = ? WHERE portalId = ? AND ZUID = ?";
                return query;
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM IAMOAuthTokens WHERE portalId = ?";
                return query;
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM IAMOAuthTokens WHERE zuid = ?";
                return query;
            }
        };
        this.__preparedStmtOfDeleteByPortalIdAndZuid = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM IAMOAuthTokens WHERE portalId = ? AND zuid = ?";
                return query;
            }
        };
    }

    @Override
    public void insertToken(final TokenTable token) {
        // Throws if this call would run outside the thread that holds an active Room suspending
        // transaction; each method runs this check before touching the database.
        this.__db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped, endTransaction in the finally
        // rolls the work back, and the exception propagates to the caller.
        this.__db.beginTransaction();
        try {
            // insert acquires the adapter's shared statement, fills it through bind above,
            // executes it and releases it.
            this.__insertionAdapterOfTokenTable.insert(token);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public TokenTable findByPortalId(final String portalId) {
        // There is no ORDER BY or LIMIT. Every row with this portalId is selected, but only the
        // first one the cursor yields is mapped, and which row comes first is not fixed when
        // several share the portalId.
        final String _sql = "SELECT * FROM IAMOAuthTokens WHERE portalId = ? ";
        // Pooled query object with one argument slot; it has to go back to the pool after use,
        // which the finally below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null portalId is bound as NULL, and portalId = NULL is never true in SQL, so the
        // lookup then returns null.
        if (portalId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, portalId);
        }
        this.__db.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than an in-memory copy, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are resolved before any row is read, so a table missing one of these
            // columns throws IllegalArgumentException even when no row matches.
            final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID");
            final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
            final int _cursorIndexOfScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "scopes");
            final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
            final int _cursorIndexOfEnhancedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "enhancedVersion");
            final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
            final TokenTable _result;
            // An empty result yields null rather than an empty TokenTable, so callers must check
            // for null.
            if(_cursor.moveToFirst()) {
                _result = new TokenTable();
                if (_cursor.isNull(_cursorIndexOfZuid)) {
                    _result.zuid = null;
                } else {
                    _result.zuid = _cursor.getString(_cursorIndexOfZuid);
                }
                if (_cursor.isNull(_cursorIndexOfPortalId)) {
                    _result.portalId = null;
                } else {
                    _result.portalId = _cursor.getString(_cursorIndexOfPortalId);
                }
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _result.token = null;
                } else {
                    _result.token = _cursor.getString(_cursorIndexOfToken);
                }
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _result.refreshToken = null;
                } else {
                    _result.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                }
                if (_cursor.isNull(_cursorIndexOfScopes)) {
                    _result.scopes = null;
                } else {
                    _result.scopes = _cursor.getString(_cursorIndexOfScopes);
                }
                // These two numeric columns have no null branch; enhancedVersion is read with
                // getInt even though the insert binds it with bindLong.
                _result.expiry = _cursor.getLong(_cursorIndexOfExpiry);
                _result.enhancedVersion = _cursor.getInt(_cursorIndexOfEnhancedVersion);
                if (_cursor.isNull(_cursorIndexOfTokenType)) {
                    _result.tokenType = null;
                } else {
                    _result.tokenType = _cursor.getString(_cursorIndexOfTokenType);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object returns to the pool, on both the return
            // path and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Changes only token, scopes and expiry on rows matching both portalId and zuid; ZUID,
     * refreshToken, enhancedVersion and tokenType keep their values. When no row matches, nothing
     * is written and no row is inserted.
     */
    @Override
    public void updateToken(final String portalId, final String zuid,final String scopes,final String token, final long expiry) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands back the shared compiled statement, or a fresh one if another caller holds
        // it, so it has to be released in the finally.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateToken.acquire();
        // Arguments follow the SQL's placeholder order, not the parameter order: 1 token, 2
        // scopes, 3 expiry, 4 portalId, 5 zuid. For example, updateToken("p1", "z1", "read",
        // "abc", 3600) sets token abc, scopes read and expiry 3600 where portalId is p1 and ZUID
        // is z1.
        int _argIndex = 1;
        if (token == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, token);
        }
        _argIndex = 2;
        if (scopes == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, scopes);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, expiry);
        _argIndex = 4;
        if (portalId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, portalId);
        }
        _argIndex = 5;
        // A null zuid, or a null portalId above, binds NULL, which no equality in the WHERE clause
        // matches, so the call then changes no row.
        if (zuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, zuid);
        }

        // Binding happens before the transaction starts, so the transaction covers only the
        // execute; a throw there rolls it back.
        this.__db.beginTransaction();
        try {
            // The affected-row count is discarded, so callers cannot tell a successful update from
            // a call that matched no row.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction so the statement goes back for reuse whether or not
            // the update threw.
            this.__preparedStmtOfUpdateToken.release(_stmt);
        }
    }

    /**
     * Removes every row whose portalId and ZUID both equal the arguments; with no match, or with
     * either argument null, nothing is deleted and no error is raised.
     */
    @Override
    public void deleteByPortalIdAndZuid(final String portalId, final String zuid) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByPortalIdAndZuid.acquire();
        // Index 1 is portalId and index 2 is zuid, which here matches the parameter order.
        int _argIndex = 1;
        if (portalId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, portalId);
        }
        _argIndex = 2;
        if (zuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, zuid);
        }
        // Same commit-or-roll-back pattern as updateToken, and the deleted-row count is likewise
        // discarded.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release sits in the finally after endTransaction, so a failed delete still frees the
            // statement for reuse.
            this.__preparedStmtOfDeleteByPortalIdAndZuid.release(_stmt);
        }
    }
}
