/*
 * Static helpers that return the host activity's default view model factory, and update a
 * Composer's remembered value with a key before applying an operation with a content lambda.
 */
package com.belrozo.videobox.login.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.Composer

object FragmentViewModelFactoryHelper {

    @JvmStatic
    fun getDefaultViewModelFactory(fragment: Fragment, message: String): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }

    @JvmStatic
    fun configureBuilder(key: Int, builder: Composer, op: Int, content: Any?.(Int) -> Unit) {
        // The key is remembered before the node update is applied.
        builder.updateRememberedValue(key)
        builder.apply(op, content)
    }
}
