/*
 * Function object with three behaviors chosen by mode. Mode 0 sets a new sessionId on every chat
 * row with the given appId and returns the changed-row count. Mode 1 passes the captured item to
 * the captured state object, sets a flag value on it, and returns a new object built from the two.
 * Other modes forward to an external node-change handler. Any throwable from the chosen path is
 * rethrown unchanged.
 */
package com.zoho.desk.conversation.chat.database;

import com.belrozo.videobox.confapp.ConfAppProtos;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmPListUniversalUISink;
import us.zoom.proguard.PListCallback2;

public final class SessionUpdateFunction implements Function1 {
    // Selects which of the bundled callbacks runs.
    public final int mode;
    public final Object first;
    public final Object second;

    public SessionUpdateFunction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * This constructor fixes the mode at 2. It stores the proto in second and the string in first,
     * matching the casts in the default branch.
     */
    public SessionUpdateFunction(ConfAppProtos.UuiPListNodeKeyProto uuiPListNodeKeyProto, String str) {
        this.mode = 2;
        this.second = uuiPListNodeKeyProto;
        this.first = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    {
                        String sessionId = (String) this.first;
                        String appId = (String) this.second;
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                        // Placeholders are bound by position: index 1 receives the new sessionId
                        // and index 2 the appId to match.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE newchats SET sessionId = ? WHERE appId = ?");
                        try {
                            statement.bindText(1, sessionId);
                            statement.bindText(2, appId);
                            statement.step();
                            // The result is the changed-row count the connection reports after the
                            // UPDATE; if three chats have that appId, the UPDATE changes 3 rows.
                            return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
                        } finally {
                            // The finally block closes the statement even when binding or stepping
                            // throws, so the prepared statement is released on every path.
                            statement.close();
                        }
                    }
                case 1:
                    {
                        v0.m0_2 state = (v0.m0_2) this.first;
                        v0.m0_2.a_2 item = (v0.m0_2.a_2) this.second;
                        b2.w0_2 scope = (b2.w0_2) obj;
                        state.a.b(item);
                        state.b.setValue(Boolean.TRUE);
                        return new v0.p0_2(state, item);
                    }
                default:
                    return ZmPListUniversalUISink.onNodeKeyChange((ConfAppProtos.UuiPListNodeKeyProto) this.second, (String) this.first, (PListCallback2) obj);
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown without wrapping, so callers see the same
            // exception type, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unchanged. The
        // RuntimeException return type lets the caller write throw sneakyThrow(...) as a
        // statement.
        throw (T) thrown;
    }
}
