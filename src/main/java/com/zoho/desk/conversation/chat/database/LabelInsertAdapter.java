/*
 * A Room insert adapter for ZDLabelEntity rows in the label table. createQuery supplies an INSERT
 * OR REPLACE statement, and bind fills its four placeholders from the entity's getters. A row with
 * the same key, appId and locale as an existing one replaces that row.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.database.ZDLabelEntity;

public final class LabelInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object item) {
        ZDLabelEntity entity = (ZDLabelEntity) item;
        // Placeholder numbers 1 to 4 follow the column order in createQuery, so reordering either
        // place requires reordering the other. Each null getter value is bound as SQL NULL.
        if (entity.getKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getKey());
        }
        if (entity.getValue() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getValue());
        }
        if (entity.getAppId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getAppId());
        }
        if (entity.getLocale() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getLocale());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `label` (`key`,`value`,`appId`,`locale`) VALUES (?,?,?,?)";
    }
}
