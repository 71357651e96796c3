package com.zoho.desk.asap.asap_tickets.utils;

/**
 * Stand-in for the tickets module's configuration (missing from the tree): what the host app lets
 * the user do with tickets. Everything is allowed unless the host turns it off.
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
}
