/*
 * Tells Room how to write one Layout into newlayout with INSERT OR REPLACE. bind fills the six
 * placeholders from the Layout's getters in column order, and a layout with an existing id
 * replaces the stored row.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.EntityInsertAdapter;

import com.zoho.desk.conversation.pojo.Layout;

import androidx.sqlite.SQLiteStatement;

public final class LayoutInsertionAdapter extends EntityInsertAdapter {
    @Override // androidx.room.EntityInsertAdapter
    public String createQuery() {
        return "INSERT OR REPLACE INTO `newlayout` (`id`,`type`,`rowIndex`,`arrangement`,`content`,`appId`) VALUES (?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
    public void bind(SQLiteStatement statement, Object o) {
        Layout entity = (Layout) o;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getId());
        }
        if (entity.getType() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getType());
        }
        // rowIndex is bound without a null check and is the only numeric value, at placeholder 3.
        // A null getter binds NULL for each of the other columns.
        statement.bindLong(3, entity.getRowIndex());
        if (entity.getArrangement() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getArrangement());
        }
        if (entity.getContent() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.getContent());
        }
        if (entity.getAppId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.getAppId());
        }
    }
}
