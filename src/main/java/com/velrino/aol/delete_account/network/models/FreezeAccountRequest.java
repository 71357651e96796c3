/*
 * Request body for freezing the account, which always sends type 1.
 */
package com.velrino.aol.delete_account.network.models;

public class FreezeAccountRequest extends AbsRequestDelete {

    public FreezeAccountRequest() {
        type = 1;
    }
}
