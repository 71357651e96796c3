/*
 * Acts as a Function1 whose kind picks the action. Kind 0 deletes the sessions row with the stored
 * appId on the connection it receives. Any other kind passes the object and the argument to a
 * static helper, n.
 */
package com.zoho.gc.chat.database;

import kotlin.jvm.functions.Function1;

import us.zoom.zphone.zpbx.ui.efax.view.FaxCoverViewModel$faxEventSinkListener$1;

public final class SessionDeleteByAppIdAction implements Function1 {
    public final int kind;
    public final String argument;

    public SessionDeleteByAppIdAction(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // The statement is prepared from the connection passed in, so the delete runs
                    // inside the caller's transaction.
                    androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).w0("DELETE FROM sessions WHERE  appId=?");
                    String str = this.argument;
                    try {
                        // A null appId binds SQL NULL, which matches no row.
                        if (str == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, str);
                        }
                        statement.step();
                        return null;
                    } finally {
                        statement.close();
                    }
                default:
                    return FaxCoverViewModel$faxEventSinkListener$1.n(obj, this.argument);
            }
        } catch (Throwable thrown) {
            // The original Throwable propagates unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
