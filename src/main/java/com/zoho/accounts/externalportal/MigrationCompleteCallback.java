package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.database.TokenTable;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

/**
 * On success removes the migrated user's token and user rows, clears the "migration_3_4" flag
 * and passes the new token on. On failure passes on a token built from the stored token row.
 * Requested from {@link MigrationUserInfoCallback}
 *
 */
 class MigrationCompleteCallback implements IAMTokenCallback {

    private final String portalId;
    private final IAMTokenCallback callback;
    private final TokenTable tokenTable;

    MigrationCompleteCallback(String portalId,IAMTokenCallback callback,TokenTable tokenTable){
        this.callback = callback;
        this.portalId = portalId;
        this.tokenTable = tokenTable;
    }

    @Override
    public void onTokenReceived(IAMToken iamToken) {

        // The rows are removed before the flag is cleared, so an exception here leaves the flag
        // set.
        DBHelper.database.tokenDao().deleteByPortalIdAndZuid(portalId,"zohouserZuid");
        DBHelper.database.userDao().deleteByZuidAndPortalId("zohouserZuid", portalId);
        new NewSharedPref(AccountsHandler.appContext).setPrefBoolean(false,"migration_3_4");


        callback.onTokenReceived(iamToken);
    }

    /**
     * A failed user info fetch is still reported as a success, with the old stored access token
     * and expiry. The migration rows and the flag are kept.
     */
    @Override
    public void onTokenError(IAMErrorCodes errorCode) {
        IAMToken token = new IAMToken(tokenTable.token, tokenTable.expiry);
        callback.onTokenReceived(token);
    }

    @Override
    public void onCancelled() {
    }
}
