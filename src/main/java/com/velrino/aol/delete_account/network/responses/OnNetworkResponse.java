/*
 * Callback through which the account network calls hand back their success or error outcome.
 */
package com.velrino.aol.delete_account.network.responses;

import com.velrino.aol.delete_account.ui.AccountDeletionViewModel;

public interface OnNetworkResponse {
    void onAccountOpsResponse(AccountDeletionViewModel accountDeletionViewModel);
}
