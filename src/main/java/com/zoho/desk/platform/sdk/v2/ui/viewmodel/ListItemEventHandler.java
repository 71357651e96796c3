package com.zoho.desk.platform.sdk.v2.ui.viewmodel;

import androidx.lifecycle.ViewModelKt;
import com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Same forwarding as ListEventHandler. Each call builds a fresh action object. Index, count and
 * position values are not checked here, so negative or oversized ones pass straight through.
 */
public final class ListItemEventHandler implements ZPListViewHandler {
    public final ScreenViewModel viewModel;

    public ListItemEventHandler(ScreenViewModel sessionContext) {
        this.viewModel = sessionContext;
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void delete(int index, int count) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HapticFeedbackEmitter(this.viewModel, index, count));
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void insert(int index, int count) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VibrationEmitter(this.viewModel, index, count));
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void move(int fromIndex, int toIndex) {
        // fromIndex and toIndex keep their order in the action.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HapticRequestEmitter(this.viewModel, fromIndex, toIndex));
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitRefreshEventActionKt.EmitRefreshEventAction(this.viewModel, continuation));
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void select(int position, boolean isDoubleTap) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitScrollEventActionKt.EmitScrollEventAction(this.viewModel, position, isDoubleTap, continuation));
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
    public final void update(int index, int count) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChipListCallback(this.viewModel, index, count));
    }
}
