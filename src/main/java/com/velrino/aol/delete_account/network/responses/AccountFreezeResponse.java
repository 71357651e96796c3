/*
 * Freeze-specific copy of the server reply's message. Its view model fills only the freeze slot,
 * which tells the screen that a freeze, not a deletion, finished.
 */
package com.velrino.aol.delete_account.network.responses;

import com.velrino.aol.delete_account.ui.AccountDeletionViewModel;

public class AccountFreezeResponse {
    public String message;

    public AccountFreezeResponse(AccountDeleteResponse accountDeleteResponse){
        message = accountDeleteResponse.message;
    }

    public AccountDeletionViewModel toViewModel() {
        return new AccountDeletionViewModel(null,
                this, null);
    }
}
