/*
 * Implements user data access over Room. Reads map User columns by name into User objects; writes
 * go through the insert adapter or the ZUID-and-portalId delete statement, each inside a database
 * transaction. The constructor ties every statement holder to the one database that all methods
 * share. findUserWithToken pairs a user row with a token row from IAMOAuthTokens in three steps:
 * it collects the ZUIDs it read, calls loadTokens to fill a ZUID-keyed map, then reads the user
 * row. Pooled queries and shared statements are handed back after each call, so none of them
 * outlives the method that acquired it.
 */
package com.zoho.accounts.externalportal.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import androidx.collection.ArrayMap;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserDao_Impl implements UserDao {
    /**
     * The database that every query, transaction and statement in this class runs against; set
     * once in the constructor.
     */
    public final RoomDatabase __db;
    /**
     * Shared delete statement with two placeholders, ZUID first and portalId second; callers must
     * acquire it and release it again after use.
     */
    public final SharedSQLiteStatement __deleteAdapterOfUser;
    /**
     * Writes a User with insert-or-replace semantics.
     */
    public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    /**
     * Deletes the rows matching both keys inside its own transaction; when no row matches, the
     * statement still runs and nothing changes.
     */
    @Override
    public final void deleteByZuidAndPortalId(String portalID, String zuid) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and the finally block below gives it
        // back with release.
        SupportSQLiteStatement statement = this.__deleteAdapterOfUser.acquire();
        // zuid is bound first and portalID second, against the parameter order, because the
        // statement's WHERE clause names ZUID before portalId.
        if (zuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, zuid);
        }
        if (portalID == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, portalID);
        }
        // The transaction is marked successful only after the delete returns, so an exception
        // makes endTransaction roll the delete back.
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends, on both the normal and the exception path, so a
            // later call can acquire the statement again.
            this.__deleteAdapterOfUser.release(statement);
        }
    }

    /**
     * Looks up users by portalId alone: the argument is bound to the portalId placeholder, and the
     * result is the first returned row as a User, or null when no row matches. If several users
     * share the portalId, the rest are ignored.
     */
    @Override
    public final User findByZuid(String portalID) {
        User user;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE portalId = ?", 1);
        if (portalID == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, portalID);
        }
        this.__db.assertNotSuspendingTransaction();
        // The false flag asks DBUtil for the plain cursor instead of a copy; the cursor is closed
        // in the finally block.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Each column index is looked up by name once, before the rows are read;
            // getColumnIndexOrThrow throws if the table lacks one of these columns.
            int zuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ZUID");
            int portalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DISPLAYNAME");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FIRSTNAME");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "LASTNAME");
            int clientSecretIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CLIENT_SECRET");
            int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CLIENT_ID");
            // moveToFirst returns false for an empty result, which is the only case where null is
            // returned.
            if (cursor.moveToFirst()) {
                user = new User();
                if (cursor.isNull(zuidIndex)) {
                    user.zuid = null;
                } else {
                    user.zuid = cursor.getString(zuidIndex);
                }
                if (cursor.isNull(portalIdIndex)) {
                    user.portalId = null;
                } else {
                    user.portalId = cursor.getString(portalIdIndex);
                }
                if (cursor.isNull(emailIndex)) {
                    user.email = null;
                } else {
                    user.email = cursor.getString(emailIndex);
                }
                if (cursor.isNull(displayNameIndex)) {
                    user.displayName = null;
                } else {
                    user.displayName = cursor.getString(displayNameIndex);
                }
                if (cursor.isNull(firstNameIndex)) {
                    user.firstName = null;
                } else {
                    user.firstName = cursor.getString(firstNameIndex);
                }
                if (cursor.isNull(lastNameIndex)) {
                    user.lastName = null;
                } else {
                    user.lastName = cursor.getString(lastNameIndex);
                }
                if (cursor.isNull(clientSecretIndex)) {
                    user.clientSecret = null;
                } else {
                    user.clientSecret = cursor.getString(clientSecretIndex);
                }
                if (cursor.isNull(clientIdIndex)) {
                    user.clientId = null;
                } else {
                    user.clientId = cursor.getString(clientIdIndex);
                }
            } else {
                user = null;
            }
            return user;
        } finally {
            // The cursor is closed before the pooled query is released, and both happen even when
            // reading a column throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the first row whose ZUID and portalId both equal the arguments, or null when there
     * is none; a null argument is bound as SQL NULL, and that never equals anything, so it matches
     * no row.
     */
    @Override
    public final User findByZuidAndPortalId(String portalID, String zuid) {
        User user;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE ZUID =? AND portalId = ?", 2);
        // Binding order follows the query text, ZUID then portalId, not the parameter order.
        if (zuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, zuid);
        }
        if (portalID == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, portalID);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int zuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ZUID");
            int portalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DISPLAYNAME");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FIRSTNAME");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "LASTNAME");
            int clientSecretIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CLIENT_SECRET");
            int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CLIENT_ID");
            if (cursor.moveToFirst()) {
                user = new User();
                if (cursor.isNull(zuidIndex)) {
                    user.zuid = null;
                } else {
                    user.zuid = cursor.getString(zuidIndex);
                }
                if (cursor.isNull(portalIdIndex)) {
                    user.portalId = null;
                } else {
                    user.portalId = cursor.getString(portalIdIndex);
                }
                if (cursor.isNull(emailIndex)) {
                    user.email = null;
                } else {
                    user.email = cursor.getString(emailIndex);
                }
                if (cursor.isNull(displayNameIndex)) {
                    user.displayName = null;
                } else {
                    user.displayName = cursor.getString(displayNameIndex);
                }
                if (cursor.isNull(firstNameIndex)) {
                    user.firstName = null;
                } else {
                    user.firstName = cursor.getString(firstNameIndex);
                }
                if (cursor.isNull(lastNameIndex)) {
                    user.lastName = null;
                } else {
                    user.lastName = cursor.getString(lastNameIndex);
                }
                if (cursor.isNull(clientSecretIndex)) {
                    user.clientSecret = null;
                } else {
                    user.clientSecret = cursor.getString(clientSecretIndex);
                }
                if (cursor.isNull(clientIdIndex)) {
                    user.clientId = null;
                } else {
                    user.clientId = cursor.getString(clientIdIndex);
                }
            } else {
                user = null;
            }
            return user;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads the user matching both keys together with the token row that loadTokens finds for that
     * user's ZUID. Returns null when no user row matches; the token part is null when no token row
     * carries that ZUID.
     */
    @Override
    public final UserWithToken findUserWithToken(String portalID, String zuid) {
        UserWithToken userWithToken;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE ZUID = ? AND portalId = ?", 2);
        if (zuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, zuid);
        }
        if (portalID == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, portalID);
        }
        this.__db.assertNotSuspendingTransaction();
        // The user query and the token query run in one transaction, so both read the same state
        // of the database.
        this.__db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.__db, query, true, null);
            try {
                int zuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ZUID");
                int portalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
                int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL");
                int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DISPLAYNAME");
                int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FIRSTNAME");
                int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "LASTNAME");
                int clientSecretIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CLIENT_SECRET");
                int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CLIENT_ID");
                // Maps each ZUID seen in the user rows to its TokenTable; values stay null until
                // loadTokens fills them.
                ArrayMap<String, TokenTable> tokenMap = new ArrayMap<>();
                // Every returned row adds its ZUID as a key; duplicates collapse into one key, so
                // the token query gets each ZUID once.
                while (cursor.moveToNext()) {
                    tokenMap.put(cursor.getString(zuidIndex), null);
                }
                // Puts the cursor back before the first row after the key scan, so the rows can be
                // read again.
                cursor.moveToPosition(-1);
                // Fills tokenMap in place with the token row for each ZUID key.
                loadTokens(tokenMap);
                if (cursor.moveToFirst()) {
                    // A User is built unless all eight columns are NULL; one non-null column is
                    // enough to create the object.
                    User user = (cursor.isNull(zuidIndex) && cursor.isNull(portalIdIndex) && cursor.isNull(emailIndex) && cursor.isNull(displayNameIndex) && cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex) && cursor.isNull(clientSecretIndex) && cursor.isNull(clientIdIndex)) ? null : new User();
                    if (user != null) {
                        if (cursor.isNull(zuidIndex)) {
                            user.zuid = null;
                        } else {
                            user.zuid = cursor.getString(zuidIndex);
                        }
                        if (cursor.isNull(portalIdIndex)) {
                            user.portalId = null;
                        } else {
                            user.portalId = cursor.getString(portalIdIndex);
                        }
                        if (cursor.isNull(emailIndex)) {
                            user.email = null;
                        } else {
                            user.email = cursor.getString(emailIndex);
                        }
                        if (cursor.isNull(displayNameIndex)) {
                            user.displayName = null;
                        } else {
                            user.displayName = cursor.getString(displayNameIndex);
                        }
                        if (cursor.isNull(firstNameIndex)) {
                            user.firstName = null;
                        } else {
                            user.firstName = cursor.getString(firstNameIndex);
                        }
                        if (cursor.isNull(lastNameIndex)) {
                            user.lastName = null;
                        } else {
                            user.lastName = cursor.getString(lastNameIndex);
                        }
                        if (cursor.isNull(clientSecretIndex)) {
                            user.clientSecret = null;
                        } else {
                            user.clientSecret = cursor.getString(clientSecretIndex);
                        }
                        if (cursor.isNull(clientIdIndex)) {
                            user.clientId = null;
                        } else {
                            user.clientId = cursor.getString(clientIdIndex);
                        }
                    }
                    // The token is looked up by this row's ZUID; it stays null when loadTokens
                    // found no token row for that ZUID.
                    userWithToken = new UserWithToken(user, tokenMap.get(cursor.getString(zuidIndex)));
                } else {
                    userWithToken = null;
                }
                // Marked successful only after both reads complete, so endTransaction in the outer
                // finally commits; an exception ends the transaction without it.
                this.__db.setTransactionSuccessful();
                return userWithToken;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns every User row in cursor order as a new list; an empty table gives an empty list,
     * never null.
     */
    @Override
    public final ArrayList getAll() {
        ArrayList arrayList;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM User", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int zuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ZUID");
            int portalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DISPLAYNAME");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FIRSTNAME");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "LASTNAME");
            int clientSecretIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CLIENT_SECRET");
            int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CLIENT_ID");
            // The list is pre-sized to the cursor's row count, so it does not grow while rows are
            // added.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                User user = new User();
                if (cursor.isNull(zuidIndex)) {
                    user.zuid = null;
                } else {
                    user.zuid = cursor.getString(zuidIndex);
                }
                if (cursor.isNull(portalIdIndex)) {
                    user.portalId = null;
                } else {
                    user.portalId = cursor.getString(portalIdIndex);
                }
                if (cursor.isNull(emailIndex)) {
                    user.email = null;
                } else {
                    user.email = cursor.getString(emailIndex);
                }
                if (cursor.isNull(displayNameIndex)) {
                    user.displayName = null;
                } else {
                    user.displayName = cursor.getString(displayNameIndex);
                }
                if (cursor.isNull(firstNameIndex)) {
                    user.firstName = null;
                } else {
                    user.firstName = cursor.getString(firstNameIndex);
                }
                if (cursor.isNull(lastNameIndex)) {
                    user.lastName = null;
                } else {
                    user.lastName = cursor.getString(lastNameIndex);
                }
                if (cursor.isNull(clientSecretIndex)) {
                    user.clientSecret = null;
                } else {
                    user.clientSecret = cursor.getString(clientSecretIndex);
                }
                if (cursor.isNull(clientIdIndex)) {
                    user.clientId = null;
                } else {
                    user.clientId = cursor.getString(clientIdIndex);
                }
                arrayList.add(user);
            }
            // The cursor is closed and the query released here on success, and in the catch block
            // before rethrowing; together these cover both exits.
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable t) {
            cursor.close();
            query.release();
            throw t;
        }
    }

    /**
     * Inserts or replaces the user in its own transaction; if the insert throws, nothing is marked
     * successful and endTransaction rolls it back.
     */
    @Override
    public final void insertUser(User user) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUser.insert(user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Every statement holder is built against the same database passed in, and that database is
     * also kept in __db.
     */
    public UserDao_Impl(AppDatabase appDatabase) {
        this.__db = appDatabase;
        this.__insertionAdapterOfUser = new UserDao_Impl$1(appDatabase);
        new UserDao_Impl$2(appDatabase);
        new UserDao_Impl$3(appDatabase);
        this.__deleteAdapterOfUser = new UserDao_Impl$4(appDatabase);
    }

    /**
     * Replaces each null value in map with the IAMOAuthTokens row whose ZUID equals its key. Keys
     * with no matching row keep their null value. An empty map returns at once without a query.
     */
    public final void loadTokens(ArrayMap<String, TokenTable> map) {
        Set keySet = map.keySet();
        if (!keySet.isEmpty()) {
            // At most 999 keys go into one IN list, which matches SQLite's default limit on bound
            // parameters per statement; larger maps go to the batching branch below.
            if (map.size() <= 999) {
                StringBuilder builder = new StringBuilder("SELECT `ZUID`,`portalId`,`token`,`refreshToken`,`scopes`,`expiry`,`enhancedVersion`,`tokenType` FROM `IAMOAuthTokens` WHERE `ZUID` IN (");
                int size = keySet.size();
                // Adds one placeholder per key, comma separated; for example, three keys produce
                // "IN (?,?,?)".
                StringUtil.appendPlaceholders(builder, size);
                builder.append(")");
                String sql = builder.toString();
                // The pooled query is sized to the number of placeholders, so each key below gets
                // its own bind position.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, size);
                Iterator it = keySet.iterator();
                // Bind positions start at 1, and the keys are bound in key-set iteration order; a
                // null key is bound as SQL NULL.
                int argIndex = 1;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String key = (String) it.next();
                    if (key == null) {
                        query.bindNull(argIndex);
                    } else {
                        query.bindString(argIndex, key);
                    }
                    argIndex++;
                }
                Cursor cursor = DBUtil.query(this.__db, query, false, null);
                try {
                    // getColumnIndex returns -1 instead of throwing when ZUID is missing; in that
                    // case no rows are read and every value stays null.
                    int zuidIndex = CursorUtil.getColumnIndex(cursor, "ZUID");
                    if (zuidIndex != -1) {
                        while (cursor.moveToNext()) {
                            String string = cursor.getString(zuidIndex);
                            // Only rows whose ZUID is a key in the map are kept.
                            if (map.containsKey(string)) {
                                TokenTable tokenTable = new TokenTable();
                                // Columns are read by fixed position, 0 to 7, which follows the
                                // order of the SELECT list built above; changing that list means
                                // changing these positions too.
                                if (cursor.isNull(0)) {
                                    tokenTable.zuid = null;
                                } else {
                                    tokenTable.zuid = cursor.getString(0);
                                }
                                if (cursor.isNull(1)) {
                                    tokenTable.portalId = null;
                                } else {
                                    tokenTable.portalId = cursor.getString(1);
                                }
                                if (cursor.isNull(2)) {
                                    tokenTable.token = null;
                                } else {
                                    tokenTable.token = cursor.getString(2);
                                }
                                if (cursor.isNull(3)) {
                                    tokenTable.refreshToken = null;
                                } else {
                                    tokenTable.refreshToken = cursor.getString(3);
                                }
                                if (cursor.isNull(4)) {
                                    tokenTable.scopes = null;
                                } else {
                                    tokenTable.scopes = cursor.getString(4);
                                }
                                // expiry and enhancedVersion are read as primitives, with no null
                                // branch like the other columns.
                                tokenTable.expiry = cursor.getLong(5);
                                tokenTable.enhancedVersion = cursor.getInt(6);
                                if (cursor.isNull(7)) {
                                    tokenTable.tokenType = null;
                                } else {
                                    tokenTable.tokenType = cursor.getString(7);
                                }
                                // If several token rows share a ZUID, for example rows for
                                // different portalIds, the last one read replaces the earlier ones
                                // under that key.
                                map.put(string, tokenTable);
                            }
                        }
                    }
                } finally {
                    cursor.close();
                }
            } else {
                // Larger maps are loaded in batches of 999 keys.
                int index = 0;
                // Counts keys in the current batch. For example, 2500 keys make recursive calls
                // with 999, 999 and then 502 keys.
                int batchCount = 0;
                ArrayMap<String, TokenTable> batch = new ArrayMap<>(999);
                int mapSize = map.size();
                while (index < mapSize) {
                    // Each batch takes keys in index order with null values, so the recursive call
                    // sees at most 999 keys and uses the single-query branch.
                    batch.put(map.keyAt(index), null);
                    index++;
                    batchCount++;
                    if (batchCount == 999) {
                        loadTokens(batch);
                        // The loaded values are copied back into the caller's map under the same
                        // keys, and the next batch starts empty.
                        map.putAll((java.util.Map<String, TokenTable>) batch);
                        batch = new ArrayMap<>(999);
                        batchCount = 0;
                    }
                }
                // Loads the final partial batch left over when the key count is not a multiple of
                // 999.
                if (batchCount > 0) {
                    loadTokens(batch);
                    map.putAll((java.util.Map<String, TokenTable>) batch);
                }
            }
        }
    }
}
