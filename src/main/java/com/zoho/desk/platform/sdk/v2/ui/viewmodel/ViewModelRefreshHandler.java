/*
 * Connects a view's refresh request to a ScreenViewModel by running EmitUIStateRefreshAction in a
 * coroutine on that view model's viewModelScope, so a pending refresh is cancelled with the scope.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel;

import androidx.lifecycle.ViewModelKt;
import com.zoho.desk.platform.binder.core.handlers.ZPViewHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelRefreshHandler implements ZPViewHandler {
    /**
     * Provides both the scope and the action's argument; it never changes after construction.
     */
    public final ScreenViewModel viewModel;

    public ViewModelRefreshHandler(ScreenViewModel screenViewModel) {
        this.viewModel = screenViewModel;
    }

    @Override // com.zoho.desk.platform.binder.core.handlers.ZPViewHandler
    public final void refresh() {
        // Each refresh launches a new refresh action, built from this view model, on its scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitUIStateRefreshActionKt.EmitUIStateRefreshAction(this.viewModel, continuation));
    }
}
