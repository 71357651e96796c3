/*
 * Request body for account deletion, which always sends type 2.
 */
package com.velrino.aol.delete_account.network.models;

public class DeleteAccountRequest extends AbsRequestDelete {

    public DeleteAccountRequest() {
        type = 2;
    }
}
