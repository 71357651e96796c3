package com.zoho.desk.conversation.chat.database;

import androidx.room.h_2;

import com.zoho.desk.conversation.pojo.Actor;

import s9.d_2;

public final class ActorInsertionAdapter extends h_2 {
    @Override // androidx.room.h_2
    public String createQuery() {
        // The actor table is keyed by id, so a second actor with the same id replaces the first.
        return "INSERT OR REPLACE INTO `actor` (`name`,`id`,`type`,`service`,`photoUrl`,`appId`) VALUES (?,?,?,?,?,?)";
    }

    @Override // androidx.room.h_2
    public void bind(d_2 statement, Object o) {
        Actor entity = (Actor) o;
        if (entity.getName() == null) {
            statement.n(1);
        } else {
            statement.h3(1, entity.getName());
        }
        if (entity.getId() == null) {
            statement.n(2);
        } else {
            statement.h3(2, entity.getId());
        }
        if (entity.getType() == null) {
            statement.n(3);
        } else {
            statement.h3(3, entity.getType());
        }
        if (entity.getService() == null) {
            statement.n(4);
        } else {
            statement.h3(4, entity.getService());
        }
        if (entity.getPhotoUrl() == null) {
            statement.n(5);
        } else {
            statement.h3(5, entity.getPhotoUrl());
        }
        if (entity.getAppId() == null) {
            statement.n(6);
        } else {
            statement.h3(6, entity.getAppId());
        }
    }
}
