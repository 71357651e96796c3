/*
 * Carries the outcome of one account call to the screen in three nullable slots: an error, a
 * freeze reply or a delete reply. Each caller shown fills exactly one slot and leaves the other
 * two null. The activity reads the error slot first and the reply slots only when no error is set.
 */
package com.velrino.aol.delete_account.ui;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.delete_account.network.responses.AccountDeleteResponse;
import com.velrino.aol.delete_account.network.responses.AccountFreezeResponse;

public class AccountDeletionViewModel {
    private final ErrorResponse error;
    private final AccountFreezeResponse accountFreezeResponse;
    private final AccountDeleteResponse accountDeleteResponse;

    /**
     * Arguments go in the order error, freeze reply, delete reply; pass null for every slot that
     * does not apply.
     */
    public AccountDeletionViewModel(ErrorResponse errorResponse,
                                    AccountFreezeResponse accountFreezeResponse,
                                    AccountDeleteResponse accountDeleteResponse) {
        this.error = errorResponse;
        this.accountFreezeResponse = accountFreezeResponse;
        this.accountDeleteResponse = accountDeleteResponse;
    }

    public AccountDeleteResponse getAccountDeleteResponse() {
        return accountDeleteResponse;
    }

    public ErrorResponse getError() {
        return error;
    }

    public AccountFreezeResponse getAccountFreezeResponse() {
        return accountFreezeResponse;
    }
}
