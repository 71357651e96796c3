/*
 * Abstract session storage contract: insert a session, read one by appId, and delete sessions or
 * KeyValue rows by appId.
 */
package com.zoho.answerbot.chat.database;

public abstract class SessionDao {
    public abstract void insert(ZDGCSessionEntity session);
    public abstract ZDGCSessionEntity getSession(String appId);
    public abstract void deleteKeyValuesByAppId(String appId);
    public abstract void deleteByAppId(String appId);
}
