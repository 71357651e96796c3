package com.zoho.desk.platform.sdk.v2.ui.viewmodel

/**
 * The view model's preparer for a row's data when no list binder prepares it: nothing to add.
 */
internal object ListItemPrepareLambda : () -> Unit {
    override fun invoke() {}
}
