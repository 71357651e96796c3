/*
 * Function picked by kind. Kind 0 deletes the newlayout rows whose appId equals the captured
 * string, using the connection it is called with. Any other kind wraps the captured h1.c0_2.a_2 in
 * an h1.a0_2.
 */
package com.zoho.desk.conversation.chat.database;

import kotlin.jvm.functions.Function1;

public final class LayoutDeleteFunction implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first, then kind.
     */
    public LayoutDeleteFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                androidx.sqlite.SQLiteStatement query = ((androidx.sqlite.SQLiteConnection) obj).w0("DELETE FROM newlayout WHERE  appId=?");
                try {
                    // The target is bound to the one placeholder, so only rows with that exact
                    // appId are removed.
                    query.bindText(1, str);
                    query.step();
                    // The finally still closes the statement after this return.
                    return null;
                } finally {
                    query.close();
                }
            default:
                h1.c0_2.a_2 action = (h1.c0_2.a_2) this.target;
                return new h1.a0_2(action);
        }
    }
}
