package com.pritanor.android.smartechpush.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Stand-in for the push SDK's database wrapper (absent from the tree): the SDK's own SQLite file,
 * whose tables (SMTSmartPushDBTable) create themselves. Only the members the SDK's files call.
 */
internal class SMTDataBaseWrapper(context: Context) : SQLiteOpenHelper(context, "smt_push.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun getDatabase(): SQLiteDatabase = writableDatabase

    fun delete(table: String, whereClause: String?, whereArgs: Array<String>?): Int = writableDatabase.delete(table, whereClause, whereArgs)
}
