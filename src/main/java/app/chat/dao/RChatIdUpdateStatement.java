package app.chat.dao;

import androidx.room.RoomDatabase;

public final class RChatIdUpdateStatement extends androidx.room.f1_2 {
    public RChatIdUpdateStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Sets r_chat_id on every message of the chat, not on a single message.
        return "UPDATE messages SET r_chat_id = ? WHERE chat_id = ?";
    }
}
