/*
 * Adapts binder list notifications to a SessionContext. Each callback wraps its arguments in an
 * action object and hands that object to f10.i_2.c, together with androidx.lifecycle.p1_2.a
 * applied to the context.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel;

import com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler;

public final class ListItemEventHandler implements ZPListViewHandler {
    /**
     * Despite its name, this field holds the SessionContext; it is passed both to p1_2.a and into
     * every action.
     */
    public final SessionContext viewModel;

    public ListItemEventHandler(SessionContext sessionContext) {
        this.viewModel = sessionContext;
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void delete(int index, int count) {
        // Each action takes the context, the callback's arguments and a trailing null. The two
        // nulls and the 3 passed to c are the same for every callback.
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new DeleteItemAction(this.viewModel, index, count, null), 3);
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void insert(int index, int count) {
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new EbookDismissFlags(this.viewModel, index, count, null), 3);
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void move(int fromIndex, int toIndex) {
        // Here the two ints are source and destination positions rather than an index and a count.
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new MoveItemAction(this.viewModel, fromIndex, toIndex, null), 3);
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void refresh() {
        // Refresh carries no positional data, so its action gets only the context and the trailing
        // null.
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new MessageRepository(this.viewModel, null), 3);
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void select(int position, boolean isDoubleTap) {
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new SelectItemAction(this.viewModel, position, isDoubleTap, null), 3);
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void update(int index, int count) {
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new DataItemAdapter(this.viewModel, index, count, null), 3);
    }
}
