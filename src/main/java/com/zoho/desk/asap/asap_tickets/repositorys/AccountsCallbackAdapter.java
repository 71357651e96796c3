/*
 * Adapts the portal accounts callback to a two-argument function, which receives the account list
 * together with the search query that produced it. A first page with no search text is also added
 * to the repository's account list. A failure clears that list and passes it on.
 */
package com.zoho.desk.asap.asap_tickets.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPAccount;
import com.zoho.desk.asap.api.response.ASAPAccounts;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class AccountsCallbackAdapter implements ZDPortalCallback.AccountsCallback {
    public final int pageNumber;
    public final String query;
    public final TicketsRepository holder;
    public final Function2 callback;

    public AccountsCallbackAdapter(int pageNumber, String query, TicketsRepository holder, Function2 callback) {
        this.pageNumber = pageNumber;
        this.query = query;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onAccountsDownloaded(ASAPAccounts asapAccounts) {
        // A null response or a null data list returns without calling back, so the receiver hears
        // nothing in that case.
        if (asapAccounts != null) {
            ArrayList<ASAPAccount> accounts = asapAccounts.getData();
            if (accounts != null) {
                // The first page of an unfiltered search is kept as the cached account list
                if (this.pageNumber == 1 && (this.query == null || StringsKt.isBlank(this.query))) {
                    this.holder.getAccounts().addAll(accounts);
                }
                // Every non-null page is forwarded, including filtered and later pages, with the
                // query attached.
                this.callback.invoke(accounts, this.query);
            }
        }
    }

    @Override
    public final void onException(ZDPortalException exception) {
        // The cleared list itself is then forwarded, so the receiver sees zero accounts instead of
        // an exception.
        this.holder.getAccounts().clear();
        this.callback.invoke(this.holder.getAccounts(), this.query);
    }
}
