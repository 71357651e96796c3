/*
 * Holds one lazily built DAO per table, and all of them share this database's Gson, its insert and
 * delete helpers and the rows reader, which turns each row's json column back into its entity.
 */
package com.zoho.desk.asap.asap_tickets.localdata

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.gson.Gson

/**
 * The tickets database's implementation, in place of the one Room's annotation processor would
 * generate (it does not run in this build). Each table keeps the columns the DAOs query by and the
 * row's entity as JSON; every value is bound as a parameter.
 */
internal class DeskTicketsDatabase_Impl : DeskTicketsDatabase() {
    val gson = Gson()
    private val tickets by lazy { TicketDAO_Impl(this) }
    private val threads by lazy { TicketThreadDAO_Impl(this) }
    private val comments by lazy { TicketCommentDAO_Impl(this) }
    private val departments by lazy { DepartmentDAO_Impl(this) }
    private val translations by lazy { ZDPTPicketListFieldTranslationDAO_Impl(this) }

    override fun ticketDao(): TicketDAO = tickets

    override fun threadDao(): TicketThreadDAO = threads

    override fun commentDao(): TicketCommentDAO = comments

    override fun departmentDao(): DepartmentDAO = departments

    override fun ticketFieldTranslationDao(): ZDPTPicketListFieldTranslationDAO = translations

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE DeskTickets (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, filterStatus TEXT, filterType TEXT, departmentId TEXT, accountId TEXT, json TEXT)")
                db.execSQL("CREATE TABLE TicketThreads (id TEXT PRIMARY KEY, ticketId TEXT, json TEXT)")
                db.execSQL("CREATE TABLE TicketComments (id TEXT PRIMARY KEY, ticketId TEXT, json TEXT)")
                db.execSQL("CREATE TABLE department (id TEXT PRIMARY KEY, json TEXT)")
                db.execSQL("CREATE TABLE TICKET_PICKLIST_TICKET_TRANSLATIONS (apiName TEXT, code TEXT, departmentId TEXT, json TEXT, PRIMARY KEY (apiName, code, departmentId))")
            }

            // An upgrade leaves every table as it is, unlike Room's generated helper, which runs
            // the migrations it is given or throws when a version has none.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val factory = config.sqliteOpenHelperFactory ?: FrameworkSQLiteOpenHelperFactory()
        return factory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() =
        InvalidationTracker(this, "DeskTickets", "TicketThreads", "TicketComments", "department", "TICKET_PICKLIST_TICKET_TRANSLATIONS")

    override fun clearAllTables() = performClear(false, "DeskTickets", "TicketThreads", "TicketComments", "department", "TICKET_PICKLIST_TICKET_TRANSLATIONS")

    /** The entities that a query's rows hold in their json column (with _id where the row has one). */
    fun <T> rows(query: SimpleSQLiteQuery, type: Class<T>, onRow: (T, Long) -> Unit = { _, _ -> }): List<T> {
        val list = ArrayList<T>()
        query(query).use { cursor ->
            val json = cursor.getColumnIndexOrThrow("json")
            val rowId = cursor.getColumnIndex("_id")
            while (cursor.moveToNext()) {
                val entity = gson.fromJson(cursor.getString(json), type)
                onRow(entity, if (rowId >= 0) cursor.getLong(rowId) else 0)
                list.add(entity)
            }
        }
        return list
    }

    fun insert(table: String, values: ContentValues): Long =
        openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)

    fun delete(table: String, where: String?, vararg args: String?): Int =
        openHelper.writableDatabase.delete(table, where, args)
}
