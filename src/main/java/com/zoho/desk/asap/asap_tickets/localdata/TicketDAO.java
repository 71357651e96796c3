/*
 * Keeps a local SQL cache of desk tickets in the DeskTickets table, filtered by a status, a type
 * and optional department and account ids. Raw queries are built as strings and handed to abstract
 * query methods that a subclass supplies. ticketsSync first deletes the rows for a filter and then
 * inserts the new list, so the cached set for that filter is replaced.
 */
package com.zoho.desk.asap.asap_tickets.localdata;

import androidx.annotation.Keep;

import com.zoho.desk.asap.asap_tickets.entities.TicketEntity;

import java.util.List;

import androidx.sqlite.db.SimpleSQLiteQuery;

@Keep
public abstract class TicketDAO {

    /**
     * Builds the extra WHERE clauses placed after the status and type filter; each starts with "
     * AND" so it can be appended directly. A null id adds no clause, and neither does the value
     * "101" for the department or "201" for the account (case-insensitive). Example: deptId "7"
     * and accId null give " AND departmentId='7'", and both skipped give an empty string.
     */
    private String getCondition(String deptId, String accId) {
        String value = "";
        if (deptId != null && !"101".equalsIgnoreCase(deptId)) {
            value = value + " AND departmentId='" + escape(deptId) + '\'';
        }
        if (accId != null && !"201".equalsIgnoreCase(accId)) {
            value = value + " AND accountId='" + escape(accId) + '\'';
        }
        return value;
    }

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void checkConditionAndDeleteTickets(String filterStatus, String filterType, String deptId, String accId) {
        // A null filterStatus or filterType becomes the text null inside the quotes, so it matches
        // only rows storing that literal text.
        StringBuilder localQuery = new StringBuilder("DELETE FROM DeskTickets WHERE filterStatus='" + escape(filterStatus) + "' AND filterType='" + escape(filterType) + "'");
        localQuery.append(getCondition(deptId, accId));
        deleteTicketsWithRawQuery(new SimpleSQLiteQuery(localQuery.toString()));
    }

    public List<TicketEntity> checkConditionAndGetTickets(String filterStatus, String filterType, String deptId, String accId) {
        StringBuilder localQuery = new StringBuilder("SELECT * from DeskTickets WHERE filterStatus='" + escape(filterStatus) + "' AND filterType='" + escape(filterType) + "'");
        localQuery.append(getCondition(deptId, accId));
        // ORDER BY _id has to come after getCondition's clauses, because those clauses belong to
        // the WHERE part.
        List<TicketEntity> list = getTicketsWithRawQuery(new SimpleSQLiteQuery(localQuery.toString() + " ORDER BY _id"));
        return list;
    }

    /**
     * The delete must run first; otherwise the new list would sit beside older rows for the same
     * filter. An empty list leaves the filter with no rows.
     */
    public void ticketsSync(List<TicketEntity> ticketList, String filterStatus, String filterType, String deptId, String accId) {
        checkConditionAndDeleteTickets(filterStatus, filterType, deptId, accId);
        insertTicketsList(ticketList);
    }

    public abstract int deleteTicketsWithRawQuery(SimpleSQLiteQuery supportSQLiteQuery);

    public abstract List<TicketEntity> getTicketsWithRawQuery(SimpleSQLiteQuery supportSQLiteQuery);

    public abstract void insertTicketsList(List<TicketEntity> tickets);

    public abstract void deleteTicketsList();

    public abstract void deleteTicketsList(String filterStatusId, String filterTypeId);

    public abstract void deleteTicketsList(String filterStatusId, String filterTypeId, String deptId);

    public abstract List<TicketEntity> getTickets(String filterStatusId, String filterTypeId, String deptId);

    public abstract List<TicketEntity> getTickets(String filterStatusId, String filterTypeId);

    public abstract void updateTicket(TicketEntity ticket);

    public abstract TicketEntity getTicket(long ticketId);
}
