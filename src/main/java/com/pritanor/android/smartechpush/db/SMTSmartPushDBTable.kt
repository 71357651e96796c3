/*
 * Base class for tables in the push database. Subclasses must create their table and may override
 * upgradeTable, which does nothing by default. The shared helpers reach the database through
 * dbWrapper and log failures instead of throwing them.
 */
package com.pritanor.android.smartechpush.db

import android.database.sqlite.SQLiteDatabase
import com.pritanor.android.logger.SMTLogger

internal abstract class SMTSmartPushDBTable constructor(private val dbWrapper: SMTDataBaseWrapper) {

    /**
     * Get SQLiteDatabase instance
     *
     * @return SQLiteDatabase object, or null on failure
     */
    internal fun getDatabase(): SQLiteDatabase? {
        // Any failure from the wrapper is logged and turned into null, so callers must check the
        // result.
        try {
            return dbWrapper.getDatabase()
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }

        return null
    }

    abstract fun createTable()
    open fun upgradeTable(oldVersion: Int, newVersion: Int) {}
    internal fun deleteTableData(table: String) {
        try {
            // With null where-arguments, no rows are filtered out.
            dbWrapper.delete(table, null, null)
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }
}
