/*
 * Bundles two unrelated callbacks behind one Function1 chosen by kind, and the two stored objects
 * change type with it. Kind 0 hands a Chat to its ChatDao's messageAdapter on the connection
 * passed to invoke, then returns null.
 */
package com.zoho.desk.conversation.chat.database;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.zoho.desk.conversation.pojo.Chat;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmPListUniversalUISink;
import us.zoom.proguard.pq2;
import us.zoom.proguard.ui2;

public final class ChatInsertAction implements Function1 {
    public final int kind;
    public final Object this$0;
    public final Object $chat;

    public ChatInsertAction(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.this$0 = first;
        this.$chat = second;
    }

    @Override
    public final Object invoke(Object o) {
        // kind selects which of the two bundled actions runs
        switch (kind) {
            case 0: {
                ChatDao dao = (ChatDao) this.this$0;
                Chat chat = (Chat) this.$chat;
                androidx.sqlite.SQLiteConnection database = (androidx.sqlite.SQLiteConnection) o;
                dao.messageAdapter.handle(database, chat);
                return null;
            }
            default:
                // Every kind other than 0 lands here, casting the stored objects and the argument
                // to ui2, the node key list proto and pq2; a mismatch throws ClassCastException.
                return ZmPListUniversalUISink.j((ui2) this.this$0, (ConfAppProtos.UuiPListNodeKeyListProto) this.$chat, (pq2) o);
        }
    }
}
