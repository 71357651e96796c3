package com.zoho.desk.asap.api.repositorys;

import android.content.Context;

/**
 * A repository class for the user details api.
 */

public final class UserDetailsRepository extends DeskBaseAPIRepository {

    public UserDetailsRepository(Context context) {
        super(context);
    }

    /**
     * This static slot is shared by all callers and is not assigned in this class.
     */
    public static UserDetailsRepository instance;
}
