/*
 * Room DAO contract for chat sessions keyed by appId and for key-value entries. It covers
 * inserting, reading, updating and deleting a session, inserting and reading an entry, and
 * deleting all of an app's entries.
 */
package com.zoho.bm.chat.database;

public abstract class GCChatDao {
   public abstract void insertSession(ZDGCSessionEntity session);

   public abstract void insertKeyValue(GCKeyValueEntity keyValue);

   public abstract GCKeyValueEntity getKeyValue(String appId, String key);

   public abstract void updateSession(ZDGCSessionEntity session);

   public abstract void deleteSession(String appId);

   public abstract ZDGCSessionEntity getSession(String appId);

   public abstract void deleteKeyValue(String appId);

   public abstract io.reactivex.Maybe<ZDGCSessionEntity> getSessionConversation(String appId);

   public abstract kotlinx.coroutines.flow.Flow<ZDGCSessionEntity> getSessionUser(String appId);
}
