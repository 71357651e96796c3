package com.zoho.desk.platform.sdk.v2.ui.viewmodel;

import com.zoho.desk.platform.binder.core.handlers.ZPViewHandler;

public final class ViewModelRefreshHandler implements ZPViewHandler {
    public final SessionContext viewModel;

    public ViewModelRefreshHandler(SessionContext sessionContext) {
        this.viewModel = sessionContext;
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPViewHandler
    public final void refresh() {
        // Each refresh hands a new FragmentViewModels action, built from this view model, to
        // f10.i_2.c.
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new FragmentViewModels(this.viewModel, null), 3);
    }
}
