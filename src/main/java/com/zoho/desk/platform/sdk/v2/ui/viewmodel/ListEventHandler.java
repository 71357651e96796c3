package com.zoho.desk.platform.sdk.v2.ui.viewmodel;

import com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler;

/**
 * Every callback builds a new action from the view model and its arguments and passes it to
 * f10.i_2.c with the same null, null, 3. Only the action class differs. Arguments are forwarded
 * without range checks.
 */
public final class ListEventHandler implements ZPListViewHandler {
    public final ScreenViewModel viewModel;

    public ListEventHandler(ScreenViewModel screenViewModel) {
        this.viewModel = screenViewModel;
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void delete(int index, int count) {
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new HapticFeedbackEmitter(this.viewModel, index, count, null), 3);
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void insert(int index, int count) {
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new VibrationEmitter(this.viewModel, index, count, null), 3);
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void move(int fromIndex, int toIndex) {
        // fromIndex and toIndex keep their order in the action.
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new HapticRequestEmitter(this.viewModel, fromIndex, toIndex, null), 3);
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void refresh() {
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new EmitRefreshEventAction(this.viewModel, null), 3);
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void select(int position, boolean isDoubleTap) {
        // position and isDoubleTap are forwarded exactly as received.
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new EmitScrollEventAction(this.viewModel, position, isDoubleTap, null), 3);
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void update(int index, int count) {
        f10.i_2.c(androidx.lifecycle.p1_2.a(this.viewModel), null, null, new ChipListCallback(this.viewModel, index, count, null), 3);
    }
}
