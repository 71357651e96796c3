package com.zoho.desk.conversation.chat.database;

import androidx.room.h_2;

import com.zoho.desk.conversation.pojo.Layout;

import s9.d_2;

public final class LayoutInsertionAdapter extends h_2 {
    @Override // androidx.room.h_2
    public String createQuery() {
        // newlayout is keyed by id, so a layout with an id that already exists replaces the stored
        // one.
        return "INSERT OR REPLACE INTO `newlayout` (`id`,`type`,`rowIndex`,`arrangement`,`content`,`appId`) VALUES (?,?,?,?,?,?)";
    }

    @Override // androidx.room.h_2
    public void bind(d_2 statement, Object o) {
        Layout entity = (Layout) o;
        if (entity.getId() == null) {
            statement.n(1);
        } else {
            statement.h3(1, entity.getId());
        }
        if (entity.getType() == null) {
            statement.n(2);
        } else {
            statement.h3(2, entity.getType());
        }
        // rowIndex is bound without a null check, in line with its INTEGER NOT NULL column.
        statement.g(3, entity.getRowIndex());
        if (entity.getArrangement() == null) {
            statement.n(4);
        } else {
            statement.h3(4, entity.getArrangement());
        }
        if (entity.getContent() == null) {
            statement.n(5);
        } else {
            statement.h3(5, entity.getContent());
        }
        if (entity.getAppId() == null) {
            statement.n(6);
        } else {
            statement.h3(6, entity.getAppId());
        }
    }
}
