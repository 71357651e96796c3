/*
 * Routes one invocation by operation code: 0 deletes rows from the KeyValue table over a raw
 * SQLite connection, 1 tests membership in a collection, and any other code replaces held state
 * with a changed copy.
 */
package com.zoho.gc.chat.database

// Several small callbacks share this class; operation picks the one that runs.
internal class KeyValueOperation(private val payload: Any?, private val operation: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (operation) {
            0 -> {
                val appId = payload as String?
                val statement = (p1 as androidx.sqlite.SQLiteConnection).w0("DELETE FROM KeyValue WHERE  appId=?")
                try {
                    // A null app id binds SQL NULL, and since appId = NULL matches no row, nothing
                    // is deleted then.
                    if (appId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, appId)
                    }
                    statement.step()
                } finally {
                    // Closed in finally so the statement is released even when binding or stepping
                    // throws.
                    statement.close()
                }
                null
            }
            // Here the payload must be a Collection; the Boolean result is returned as Any?.
            1 -> (payload as Collection<*>).contains(p1)

            else -> {
                val state = payload as i30.f2_2
                val current = state.c.a
                // Copies the current state, replacing only its tenth property with the given flag.
                state.c = state.b(
                    i30.y_2.b(
                        current, null, null, null, null, null, null, null, null, null, p1 as Boolean?, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, 33553919
                    )
                )
                Unit
            }
        }
    }
}
