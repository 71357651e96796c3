/*
 * Rows carry the filter, department and account columns that reads and deletes match on; reads are
 * ordered by _id and copy each row's _id into its entity.
 */
package com.zoho.desk.asap.asap_tickets.localdata

import android.content.ContentValues
import androidx.sqlite.db.SimpleSQLiteQuery
import com.zoho.desk.asap.asap_tickets.entities.TicketEntity

/**
 * `TicketDAO`'s implementation on the DeskTickets table (see `DeskTicketsDatabase_Impl`): a row per
 * ticket and list filter, in the order stored.
 */
internal class TicketDAO_Impl(private val db: DeskTicketsDatabase_Impl) : TicketDAO() {
    private fun select(where: String, vararg args: String?) =
        getTicketsWithRawQuery(SimpleSQLiteQuery("SELECT * FROM DeskTickets WHERE $where ORDER BY _id", args))

    override fun deleteTicketsWithRawQuery(supportSQLiteQuery: SimpleSQLiteQuery): Int {
        val statement = db.compileStatement(supportSQLiteQuery.sql)
        supportSQLiteQuery.bindTo(statement)
        return statement.executeUpdateDelete()
    }

    override fun getTicketsWithRawQuery(supportSQLiteQuery: SimpleSQLiteQuery): List<TicketEntity> =
        db.rows(supportSQLiteQuery, TicketEntity::class.java) { ticket, rowId -> ticket._id = rowId }

    override fun insertTicketsList(tickets: List<TicketEntity>) = db.runInTransaction {
        tickets.forEach {
            // The row id that insert returns is written back to _id, so the entity matches its
            // stored row.
            it._id = db.insert("DeskTickets", ContentValues().apply {
                put("id", it.id)
                put("filterStatus", it.filterStatus)
                put("filterType", it.filterType)
                put("departmentId", it.departmentId)
                put("accountId", it.accountId)
                put("json", db.gson.toJson(it))
            })
        }
    }

    override fun deleteTicketsList() {
        db.delete("DeskTickets", null)
    }

    override fun deleteTicketsList(filterStatusId: String?, filterTypeId: String?) {
        db.delete("DeskTickets", "filterStatus = ? AND filterType = ?", filterStatusId, filterTypeId)
    }

    override fun deleteTicketsList(filterStatusId: String?, filterTypeId: String?, deptId: String?) {
        db.delete("DeskTickets", "filterStatus = ? AND filterType = ? AND departmentId = ?", filterStatusId, filterTypeId, deptId)
    }

    override fun getTickets(filterStatusId: String?, filterTypeId: String?, deptId: String?) =
        select("filterStatus = ? AND filterType = ? AND departmentId = ?", filterStatusId, filterTypeId, deptId)

    override fun getTickets(filterStatusId: String?, filterTypeId: String?) =
        select("filterStatus = ? AND filterType = ?", filterStatusId, filterTypeId)

    /** The ticket's details replace what its rows hold; each row keeps the list filter it is under. */
    override fun updateTicket(ticket: TicketEntity) {
        select("id = ?", ticket.id).forEach { row ->
            ticket.filterStatus = row.filterStatus
            ticket.filterType = row.filterType
            ticket._id = row._id
            db.openHelper.writableDatabase.update("DeskTickets", 0, ContentValues().apply {
                put("departmentId", ticket.departmentId)
                put("accountId", ticket.accountId)
                put("json", db.gson.toJson(ticket))
            }, "_id = ?", arrayOf(row._id))
        }
    }

    override fun getTicket(ticketId: Long): TicketEntity? = select("id = ?", ticketId.toString()).firstOrNull()
}
