package com.zoho.desk.asap.api.util;

import android.content.Context;

/**
 * Stand-in for the support-desk SDK's hooks for its add-on modules (not in the tree): a module
 * registers these with ZohoDeskAPIImpl; the SDK runs every clear-data contract when the portal's
 * data is cleared and every authentication contract when a user signs in.
 */
public interface APIProviderContract {
    interface ClearDataContract {
        void clearData(Context context);
    }

    interface AuthenticationContract {
        void signInSuccess(Context context);
    }
}
