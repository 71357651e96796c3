/*
 * Builds a new ComponentListener for a child screen fragment on each call. It wires in the
 * fragment's lifecycle scope, child fragment manager, lifecycle and screen config, plus adapters
 * over its view model for view data, actions, event flows and web view data. Each call reads the
 * fragment's lazy appDataProvider, viewModel and drawerConfig values.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import androidx.lifecycle.lifecycleScope

import com.zoho.desk.platform.sdk.v2.ui.component.util.ComponentListener

internal class ScreenComponentFactory(private val fragment : ChildScreenFragment) : () -> ComponentListener {
    override fun invoke(): ComponentListener {
        return ComponentListener(
            appDataProvider = fragment.appDataProvider.value,
            scope = fragment.lifecycleScope,
            viewBinder = ViewModelViewDataMapper(fragment.viewModel.value),
            getFragmentManager = FragmentHostFunction(fragment),
            viewActionHandler = ViewModelActionGetter(fragment.viewModel.value),
            savedInstanceState = fragment.viewState?.getBundle("Z_PLATFORM_VIEW_STATE"),
            eventFlowProvider = ViewModelFlowGetter(fragment.viewModel.value),
            webViewDataFunction = WebViewDataFunction(fragment.viewModel.value),
            zpScreen = fragment.drawerConfig.value.screen,
            fm = fragment.childFragmentManager,
            lifecycle = fragment.lifecycle
        )
    }
}
