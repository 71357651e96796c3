/*
 * Wraps two unrelated one-argument actions behind Function1, and the kind passed to the
 * constructor picks which one invoke runs. Kind 0 treats target as an appId string and the invoke
 * argument as an SQLiteConnection, deletes every actor row with that appId and returns null. Any
 * other kind treats target as a TextActionHandler and the argument as a String, and returns
 * whatever TextActionHandler.handleText gives back.
 */
package com.zoho.desk.conversation.chat.database;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import us.zoom.proguard.TextActionHandler;

public final class ActorDeletionFunction implements Function1 {
    /**
     * Picks the branch in invoke: 0 runs the actor delete and any other value runs the text
     * handler.
     */
    public final int kind;
    public final Object target;

    public ActorDeletionFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        try {
            switch (kind) {
                case 0:
                    String appId = (String) target;
                    SQLiteConnection db = (SQLiteConnection) obj;
                    // The appId is bound as a parameter, not joined into the SQL, so one prepared
                    // statement serves any value.
                    SQLiteStatement statement = db.prepare("DELETE FROM actor WHERE  appId=?");
                    try {
                        statement.bindText(1, appId);
                        statement.step();
                    } finally {
                        // Closing in finally frees the prepared statement even when bindText or
                        // step throws.
                        statement.close();
                    }
                    return null;
                default:
                    TextActionHandler handler = (TextActionHandler) target;
                    return TextActionHandler.handleText(handler, (String) obj);
            }
        } catch (Throwable e) {
            // rethrow never returns, so this throw only satisfies the compiler, and the caught
            // Throwable reaches the caller unchanged.
            throw rethrow(e);
        }
    }

    // Passes checked exceptions from the statement through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
