package com.zoho.desk.asap.asap_tickets.localdata;

import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity;

import java.util.List;

/** Stand-in for the tickets module's thread DAO (missing from the tree): a ticket's stored threads. */
public abstract class TicketThreadDAO {
    public abstract void insertTicketThread(TicketThreadEntity thread);

    public abstract void insertTicketThreads(List<TicketThreadEntity> threads);

    /** The stored thread, or null. */
    public abstract TicketThreadEntity getTicketThread(String threadId);

    public abstract void deleteTicketThreads(String ticketId);

    /** A ticket's stored threads, newest first. */
    public abstract List<TicketThreadEntity> getTicketThreads(String ticketId);
}
