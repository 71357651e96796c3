// Stands in for Room's RxJava 2 bridge (androidx.room:room-rxjava2, not served by the registry
// here): only the member the chat SDK's session DAOs call.
package androidx.room;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.Maybe;
import kotlin.jvm.functions.Function1;

public final class RxRoom {
    private RxRoom() {
    }

    /** Runs the query when subscribed: its row, or completion without a value when it finds none. */
    public static <T> Maybe<T> createMaybe(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1<SQLiteConnection, T> block) {
        return Maybe.fromCallable(() -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block));
    }
}
