package com.zoho.desk.platform.sdk.v2.ui.viewmodel

/**
 * The view model's preparer for a screen's data when no screen binder prepares it: nothing to add.
 */
internal object ScreenDataPrepareLambda : () -> Unit {
    override fun invoke() {}
}
