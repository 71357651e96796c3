/*
 * Room database implementation over six tables. It supplies the open delegate and the invalidation
 * tracker, clears the tables, and hands out two DAOs, each created at most once per database
 * instance. It declares no auto-migrations and no auto-migration specs, and lists no required type
 * converters for either DAO.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ZDChatDb_Impl extends ZDChatDb {
    public static final int stableFlag;
    /**
     * Lazily created DAO. volatile makes sure a thread that reads it as non-null also sees the
     * fully constructed object.
     */
    public volatile ZDChatDaoImpl chatDaoInstance;
    public volatile ChatDao newChatDaoInstance;

    static {
        stableFlag = 0;
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new ChatDbSchemaCallback(this);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker watches the same six tables that clearAllTables empties. The two empty maps
        // mean there are no shadow tables and no view-to-table mappings.
        return new InvalidationTracker(this, (Map<String, String>) new HashMap(0), (Map<String, Set<String>>) new HashMap(0), "label", "newchats", "actor", "newlayout", "chatLayout", "selectedLanguage");
    }

    @Override
    public final void clearAllTables() {
        // true tells Room that foreign keys are in use, so it adjusts foreign-key handling while
        // it deletes the rows of these tables.
        performClear(true, "label", "newchats", "actor", "newlayout", "chatLayout", "selectedLanguage");
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        Class<NewChatDao> cls = NewChatDao.class;
        List list = Collections.EMPTY_LIST;
        hashMap.put(ZDChatDao.class, list);
        hashMap.put(cls, list);
        return hashMap;
    }

    @Override
    public final NewChatDao newChatDao() {
        ChatDao chatDao;
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check under the lock stops two threads from each building their own.
        if (this.newChatDaoInstance != null) {
            return this.newChatDaoInstance;
        }
        synchronized (this) {
            if (this.newChatDaoInstance == null) {
                this.newChatDaoInstance = new ChatDao(this);
            }
            chatDao = this.newChatDaoInstance;
        }
        return chatDao;
    }

    @Override
    public final ZDChatDao chatDao() {
        ZDChatDaoImpl zDChatDaoImpl;
        // Same double-checked pattern as newChatDao; both lock on this database object, so the two
        // DAO creations never run at the same time.
        if (this.chatDaoInstance != null) {
            return this.chatDaoInstance;
        }
        synchronized (this) {
            if (this.chatDaoInstance == null) {
                this.chatDaoInstance = new ZDChatDaoImpl(this);
            }
            zDChatDaoImpl = this.chatDaoInstance;
        }
        return zDChatDaoImpl;
    }
}
