package com.zoho.desk.asap.api.repositorys;

import android.content.Context;

/**
 * A repository class for ticket api's.
 */


public final class TicketRepository extends DeskBaseAPIRepository {

    /**
     * This static slot is shared by all callers and is not assigned in this class.
     */
    public static TicketRepository instance;

    public TicketRepository(Context context) {
        super(context);
    }

}
