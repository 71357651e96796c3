package com.zoho.desk.conversation.chat.database;

import androidx.room.h_2;

import com.zoho.desk.conversation.pojo.SelectedLanguage;

import s9.d_2;

/**
 * Writes one SelectedLanguage. An existing row that clashes on the table's key is replaced.
 */
public final class SelectedLanguageInsertionAdapter extends h_2 {
    @Override // androidx.room.h_2
    public String createQuery() {
        return "INSERT OR REPLACE INTO `selectedLanguage` (`sessionId`,`language`,`code`,`appId`) VALUES (?,?,?,?)";
    }

    @Override // androidx.room.h_2
    public void bind(d_2 statement, Object o) {
        // Placeholders 1 to 4 follow sessionId, language, code and appId. Each is tested for null
        // on its own.
        SelectedLanguage entity = (SelectedLanguage) o;
        if (entity.getSessionId() == null) {
            statement.n(1);
        } else {
            statement.h3(1, entity.getSessionId());
        }
        if (entity.getLanguage() == null) {
            statement.n(2);
        } else {
            statement.h3(2, entity.getLanguage());
        }
        if (entity.getCode() == null) {
            statement.n(3);
        } else {
            statement.h3(3, entity.getCode());
        }
        if (entity.getAppId() == null) {
            statement.n(4);
        } else {
            statement.h3(4, entity.getAppId());
        }
    }
}
