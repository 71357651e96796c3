/*
 * Bundles two unrelated callbacks behind one Function1 chosen by kind, and the two stored objects
 * are cast to different types in each branch. Kind 0 takes a ChatDao and a session id and runs
 * three operations for that session on the DAO's database.
 */
package com.zoho.desk.conversation.chat.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import v0.t1_2;
import v0.y1_2;

public final class SessionChatsAction implements Function1 {
    public final int kind;
    public final Object this$0;
    public final Object $sessionId;

    public SessionChatsAction(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.this$0 = first;
        this.$sessionId = second;
    }

    @Override
    public final Object invoke(Object o) {
        // kind selects which of the two bundled actions runs
        switch (kind) {
            case 0: {
                ChatDao dao = (ChatDao) this.this$0;
                String sessionId = (String) this.$sessionId;
                androidx.sqlite.SQLiteConnection database = (androidx.sqlite.SQLiteConnection) o;
                dao.getClass();
                ZDChatDb_Impl db = dao.database;
                // Each call runs blocking, writable (false) and in a transaction (true), one after
                // another: ChatActionFunction, then LayoutDeleteFunction, then
                // ActorDeletionFunction, each built with the session id and 0.
                androidx.room.util.DBUtil.performBlocking(db, false, true, new ChatActionFunction(sessionId, 0));
                androidx.room.util.DBUtil.performBlocking(db, false, true, new LayoutDeleteFunction(sessionId, 0));
                androidx.room.util.DBUtil.performBlocking(db, false, true, new ActorDeletionFunction(sessionId, 0));
                return Unit.INSTANCE;
            }
            // Any kind but 0 adds the second t1_2 to the first one's j and returns a y1_2 built
            // from both.
            default: {
                t1_2 parent = (t1_2) this.this$0;
                t1_2 child = (t1_2) this.$sessionId;
                b2.w0_2 scope = (b2.w0_2) o;
                parent.j.add(child);
                return new y1_2(parent, child);
            }
        }
    }
}
