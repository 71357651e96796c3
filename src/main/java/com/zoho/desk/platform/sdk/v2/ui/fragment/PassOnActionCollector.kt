/*
 * Each time a signal arrives, reads the pass-on action from the drawer configuration. It wraps
 * that action with a PassOn notifier keyed by its action key and dispatches it through
 * ChildScreenFragment.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import com.zoho.desk.platform.binder.core.action.ZPActionNotifierType
import com.zoho.desk.platform.sdk.data.ActionData

internal class PassOnActionCollector(
    private val viewModel: ChildScreenFragment
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        val passOnAction = viewModel.drawerConfig.proto.passOnAction
        val notifierType = ZPActionNotifierType.PassOn(passOnAction.actionKey)
        ChildScreenFragment.dispatchAction(viewModel, ActionData(notifierType, passOnAction))
    }
}
