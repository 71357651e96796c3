/*
 * Server reply to both the delete and freeze calls, carrying only a message. It turns itself into
 * a delete view model, or into a freeze reply that carries the same message.
 */
package com.velrino.aol.delete_account.network.responses;

import com.velrino.aol.delete_account.ui.AccountDeletionViewModel;
import com.google.gson.annotations.SerializedName;

public class AccountDeleteResponse {

    @SerializedName("message")
    public String message;

    /**
     * Fills only the delete slot, leaving the error and freeze slots null.
     */
    public AccountDeletionViewModel toViewModel() {
        return new AccountDeletionViewModel(null,
                null, this);
    }

    public AccountFreezeResponse toAccountFreezeResponse() {
        return new AccountFreezeResponse(this);
    }
}
