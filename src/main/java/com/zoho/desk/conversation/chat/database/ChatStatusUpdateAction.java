package com.zoho.desk.conversation.chat.database;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * kind 0 sets the status of chats found by messageId. Any other kind is Compose's deferred-animation
 * effect: it returns the result that removes the animation from its transition on dispose.
 */
public final class ChatStatusUpdateAction implements Function1 {
    public final int kind;
    public final Object status;
    public final Object messageId;

    public ChatStatusUpdateAction(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.status = first;
        this.messageId = second;
    }

    @Override
    public final Object invoke(Object o) {
        // kind selects which of the two bundled actions runs
        switch (kind) {
            case 0: {
                String status = (String) this.status;
                String messageId = (String) this.messageId;
                // Updates every newchats row with this messageId, not just one.
                String _query= "UPDATE `newchats` SET `status` = ? WHERE `messageId` =?";
                androidx.sqlite.SQLiteConnection database = (androidx.sqlite.SQLiteConnection) o;
                androidx.sqlite.SQLiteStatement statement = database.prepare(_query);

                try {
                    // A null status binds NULL and clears the column.
                    if (status == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, status);
                    }

                    // A null messageId binds NULL, which never matches, so no row changes.
                    if (messageId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, messageId);
                    }

                    // Stepping once executes the update. The result comes from SQLiteConnectionUtil.getTotalChangedRows, called on
                    // the same connection afterwards.
                    statement.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(database);
                } finally {
                    // Closed even if binding or stepping throws.
                    statement.close();
                }
            }
            default: {
                final Transition node = (Transition) this.status;
                final Transition.DeferredAnimation entry = (Transition.DeferredAnimation) this.messageId;
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) o;
                // Compose's createDeferredAnimation effect: on dispose the transition drops the
                // deferred animation (the library's own onDispose object is not visible to Java).
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        node.removeAnimation$animation_core(entry);
                    }
                };
            }
        }
    }
}
