package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.ChatLayout;

public final class ChatLayoutUpdateAdapter extends androidx.room.f_2 {
    public ChatLayoutUpdateAdapter() {
    }

    @Override
    public final void bind(s9.d_2 statement, Object entity) {
        ChatLayout layout = (ChatLayout) entity;
        if (layout.getId() == null) {
            statement.n(1);
        } else {
            statement.h3(1, layout.getId());
        }

        if (layout.getMessageId() == null) {
            statement.n(2);
        } else {
            statement.h3(2, layout.getMessageId());
        }

        if (layout.getValue() == null) {
            statement.n(3);
        } else {
            statement.h3(3, layout.getValue());
        }

        statement.g(4, (long)(layout.isSelected() ? 1 : 0));
        if (layout.getMessageId() == null) {
            statement.n(5);
        } else {
            statement.h3(5, layout.getMessageId());
        }

        if (layout.getId() == null) {
            statement.n(6);
        } else {
            statement.h3(6, layout.getId());
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR IGNORE `chatLayout` SET `id` = ?,`messageId` = ?,`value` = ?,`isSelected` = ? WHERE `messageId` = ? AND `id` = ?";
    }
}
