/*
 * Single function type whose behavior depends on the kind fixed at construction: kind 0 clears the
 * label table on the connection it is given, kind 1 hands its argument to the imported sink's h0,
 * and any other kind wraps an Integer in v0.o_2.
 */
package com.zoho.desk.conversation.chat.database;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.messagesdk.sink.message.ZmMessengerUISink;
import us.zoom.proguard.fp2;

public final class ChatTaskDispatcher implements Function1 {
    public final int kind;

    public ChatTaskDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.sqlite.SQLiteStatement query = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM label");
                try {
                    // One step runs the unfiltered delete, removing every label row. The finally
                    // closes the statement even if the step throws.
                    query.step();
                    return null;
                } finally {
                    query.close();
                }
            case 1:
                return ZmMessengerUISink.h0((fp2) obj);
            default:
                // This covers every kind other than 0 and 1, negatives included; a non-Integer
                // argument throws ClassCastException.
                return new v0.o_2(((Integer) obj).intValue());
        }
    }
}
