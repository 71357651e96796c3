package com.zoho.desk.platform.sdk.v2.ui.viewmodel

/** The preparer a UI state's data is handed: called once the data is ready. */
typealias ZPUIStateDataLambda = () -> Unit

/**
 * The view model's preparer for a UI state's data when no screen binder prepares it: nothing to add.
 */
internal object UIStatePrepareLambda : () -> Unit {
    override fun invoke() {}
}
