package com.zoho.desk.asap.asap_tickets.utils;

/**
 * Stand-in for the tickets module's configuration (missing from the tree): what the host app lets
 * the user do with tickets. Everything is allowed unless the host turns it off (this app sets none).
 */
public class ZDPTicketConfiguration {
    private boolean ticketFilterAllowed = true;
    private boolean addTicketAllowed = true;
    private boolean ticketChannelAllowed = true;

    public boolean isTicketFilterAllowed() {
        return ticketFilterAllowed;
    }

    public boolean isAddTicketAllowed() {
        return addTicketAllowed;
    }

    public boolean isTicketChannelAllowed() {
        return ticketChannelAllowed;
    }

    public boolean isTicketPropertiesAllowed() {
        return true;
    }

    public boolean isTicketDetailSearchAllowed() {
        return true;
    }

    public boolean isTicketUpdateAllowed() {
        return true;
    }

    public boolean isCommentAllowed() {
        return true;
    }

    public boolean isReplyAllowed() {
        return true;
    }

    public boolean isCommentEditAllowed() {
        return true;
    }

    public boolean isCommentDeleteAllowed() {
        return true;
    }

    public boolean isHappinessThreadAllowed() {
        return true;
    }
}
