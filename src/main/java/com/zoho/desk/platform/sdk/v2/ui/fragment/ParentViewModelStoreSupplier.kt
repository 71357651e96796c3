/*
 * Gets the fragment from the parent fragment supplier on each call and returns that fragment's
 * view model store.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import androidx.lifecycle.ViewModelStore

internal class ParentViewModelStoreSupplier(
    private val ownerProducer: ParentFragmentSupplier
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
