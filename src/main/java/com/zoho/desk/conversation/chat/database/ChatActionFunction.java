/*
 * A Function1 whose invoke does one of two things, chosen by kind. With kind 0 it treats target as
 * an app id and uses the SQLite connection passed to invoke to delete that app's newchats rows.
 * With any other kind it passes target as the fragment and the string argument to
 * MMChatInputFragment.handleInput, and returns what that call returns.
 */
package com.zoho.desk.conversation.chat.database;

import kotlin.jvm.functions.Function1;

import us.zoom.zmsg.fragment.MMChatInputFragment;

public final class ChatActionFunction implements Function1 {

    public final int kind;

    public final Object target;

    public ChatActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The type of target and of the argument depends on kind, so a kind paired with the wrong
        // objects fails with a ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                String appId = (String) this.target;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Deleting newchats rows also removes their chatLayout rows through the cascading
                // foreign key, but only on connections where foreign keys were switched on at
                // open.
                androidx.sqlite.SQLiteStatement stmt = connection.prepare("DELETE FROM newchats WHERE  appId=?");
                try {
                    stmt.bindText(1, appId);
                    stmt.step();
                    return null;
                } finally {
                    // The statement is closed even if binding or stepping throws.
                    stmt.close();
                }
            default:
                MMChatInputFragment fragment = (MMChatInputFragment) this.target;
                String text = (String) obj;
                return MMChatInputFragment.handleInput(fragment, text);
        }
    }
}
