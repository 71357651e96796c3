package com.zoho.desk.asap.asap_tickets.localdata;

import com.zoho.desk.asap.asap_tickets.entities.TicketCommentEntity;

import java.util.List;

/** Stand-in for the tickets module's comment DAO (missing from the tree): a ticket's stored comments. */
public abstract class TicketCommentDAO {
    public abstract void insertTicketComment(TicketCommentEntity comment);

    public abstract void insertTicketComments(List<TicketCommentEntity> comments);

    /** The stored comment, or null. */
    public abstract TicketCommentEntity getTicketComment(String commentId);

    public abstract void deleteTicketComment(String commentId);

    public abstract void deleteTicketComments(String ticketId);

    /** A ticket's stored comments, the last changed first. */
    public abstract List<TicketCommentEntity> getTicketComments(String ticketId);
}
