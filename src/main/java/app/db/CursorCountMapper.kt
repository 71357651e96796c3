/*
 * apply casts its argument to a Cursor and returns true when it has at least one row, while wrap
 * ignores its first two arguments and wraps item.
 */
package app.db

import android.database.Cursor
import us.zoom.proguard.bi3
import us.zoom.zmsg.view.mm.message.a_2

class CursorCountMapper : CursorStore.Mapper {
    override fun apply(p0: Any?): Any? {
        val cursor = p0 as Cursor
        return cursor.count > 0
    }

    companion object {
        @JvmStatic
        fun wrap(
            messageItem: a_2,
            open: String,
            item: a_2,
        ): bi3<a_2> {
            return bi3(item)
        }
    }
}
