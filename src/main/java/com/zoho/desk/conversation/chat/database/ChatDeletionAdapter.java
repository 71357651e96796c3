package com.zoho.desk.conversation.chat.database;

import androidx.room.f_2;

import com.zoho.desk.conversation.pojo.Chat;

import s9.d_2;

public final class ChatDeletionAdapter extends f_2 {
    @Override // androidx.room.f_2
    public String createQuery() {
        // Deletes by primary key, so at most one newchats row goes. Its chatLayout rows cascade
        // when foreign keys are enforced.
        return "DELETE FROM `newchats` WHERE `messageId` = ?";
    }

    @Override // androidx.room.f_2
    public void bind(d_2 statement, Object o) {
        Chat entity = (Chat) o;
        if (entity.getMessageId() == null) {
            statement.n(1);
        } else {
            statement.h3(1, entity.getMessageId());
        }
    }
}
