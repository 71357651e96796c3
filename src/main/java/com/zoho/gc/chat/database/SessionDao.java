/*
 * Declares the session and key-value operations that the generated SessionDaoImpl implements
 * against the Room database.
 */
package com.zoho.gc.chat.database;

public abstract class SessionDao {
    public abstract void insertSession(ZDGCSessionEntity entity);

    public abstract void performKeyValueOperation(String id);

    public abstract void deleteSessionByAppId(String appId);

    public abstract io.reactivex.Maybe<ZDGCSessionEntity> observeSession(String id);

    public abstract ZDGCSessionEntity getSession(String id);
}
