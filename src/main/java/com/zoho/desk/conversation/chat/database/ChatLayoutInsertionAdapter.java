package com.zoho.desk.conversation.chat.database;

import androidx.room.h_2;

import com.zoho.desk.conversation.pojo.ChatLayout;

import s9.d_2;

public final class ChatLayoutInsertionAdapter extends h_2 {
    @Override // androidx.room.h_2
    public String createQuery() {
        // The key is the (messageId, id) pair, so inserting the same pair again replaces the
        // earlier value and selection.
        return "INSERT OR REPLACE INTO `chatLayout` (`id`,`messageId`,`value`,`isSelected`) VALUES (?,?,?,?)";
    }

    @Override // androidx.room.h_2
    public void bind(d_2 statement, Object o) {
        ChatLayout entity = (ChatLayout) o;
        if (entity.getId() == null) {
            statement.n(1);
        } else {
            statement.h3(1, entity.getId());
        }
        if (entity.getMessageId() == null) {
            statement.n(2);
        } else {
            statement.h3(2, entity.getMessageId());
        }
        if (entity.getValue() == null) {
            statement.n(3);
        } else {
            statement.h3(3, entity.getValue());
        }
        // Stored as 1 or 0. A boolean has no null case.
        statement.g(4, entity.isSelected() ? 1 : 0);
    }
}
