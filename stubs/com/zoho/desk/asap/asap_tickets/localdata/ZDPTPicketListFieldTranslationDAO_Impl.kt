/*
 * Rows are keyed by apiName, code and departmentId together, so storing the same three values
 * again replaces the row; reads decode each row's JSON.
 */
package com.zoho.desk.asap.asap_tickets.localdata

import android.content.ContentValues
import androidx.sqlite.db.SimpleSQLiteQuery
import com.zoho.desk.asap.asap_tickets.entities.TicketFieldTranslation2

/** `ZDPTPicketListFieldTranslationDAO`'s implementation on its table (see `DeskTicketsDatabase_Impl`). */
internal class ZDPTPicketListFieldTranslationDAO_Impl(private val db: DeskTicketsDatabase_Impl) : ZDPTPicketListFieldTranslationDAO() {
    override fun insertFieldTranslation(fieldsList: MutableList<TicketFieldTranslation2>) = db.runInTransaction {
        fieldsList.forEach {
            db.insert(TABLE, ContentValues().apply {
                put("apiName", it.apiName)
                put("code", it.code)
                put("departmentId", it.departmentId)
                put("json", db.gson.toJson(it))
            })
        }
    }

    override fun getTicketFieldTranslationValue(apiName: String?, code: String?, departmentId: String?): TicketFieldTranslation2? =
        db.rows(SimpleSQLiteQuery("Select * from $TABLE where apiName = ? and code = ? and departmentId = ?", arrayOf(apiName, code, departmentId)),
            TicketFieldTranslation2::class.java).firstOrNull()

    override fun getTicketFieldTranslationValues(apiName: String?, code: String?): MutableList<TicketFieldTranslation2> =
        db.rows(SimpleSQLiteQuery("Select * from $TABLE where apiName = ? and departmentId = ?", arrayOf(apiName, code)),
            TicketFieldTranslation2::class.java).toMutableList()

    companion object {
        const val TABLE = "TICKET_PICKLIST_TICKET_TRANSLATIONS"
    }
}
