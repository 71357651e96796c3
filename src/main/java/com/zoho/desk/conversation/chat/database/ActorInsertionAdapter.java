/*
 * Tells Room how to write one Actor into the actor table: createQuery supplies the statement and
 * bind fills its six placeholders from the entity's getters. With INSERT OR REPLACE, a row whose
 * key clashes with an existing one deletes that row and is written in its place.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.EntityInsertAdapter;

import com.zoho.desk.conversation.pojo.Actor;

import androidx.sqlite.SQLiteStatement;

public final class ActorInsertionAdapter extends EntityInsertAdapter {
    @Override // androidx.room.EntityInsertAdapter
    public String createQuery() {
        return "INSERT OR REPLACE INTO `actor` (`name`,`id`,`type`,`service`,`photoUrl`,`appId`) VALUES (?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
    public void bind(SQLiteStatement statement, Object o) {
        Actor entity = (Actor) o;
        if (entity.getName() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getName());
        }
        if (entity.getId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getId());
        }
        if (entity.getType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getType());
        }
        if (entity.getService() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getService());
        }
        if (entity.getPhotoUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.getPhotoUrl());
        }
        if (entity.getAppId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.getAppId());
        }
    }
}
