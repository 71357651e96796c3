/*
 * Tells Room how to write one SelectedLanguage into selectedLanguage with INSERT OR REPLACE, so a
 * row that clashes with an existing key replaces it.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.EntityInsertAdapter;

import com.zoho.desk.conversation.pojo.SelectedLanguage;

import androidx.sqlite.SQLiteStatement;

public final class SelectedLanguageInsertionAdapter extends EntityInsertAdapter {
    @Override // androidx.room.EntityInsertAdapter
    public String createQuery() {
        return "INSERT OR REPLACE INTO `selectedLanguage` (`sessionId`,`language`,`code`,`appId`) VALUES (?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
    public void bind(SQLiteStatement statement, Object o) {
        SelectedLanguage entity = (SelectedLanguage) o;
        // Placeholders follow the column list: sessionId 1, language 2, code 3, appId 4. A null
        // getter binds SQL NULL.
        if (entity.getSessionId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getSessionId());
        }
        if (entity.getLanguage() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getLanguage());
        }
        if (entity.getCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getCode());
        }
        if (entity.getAppId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getAppId());
        }
    }
}
