package com.belrozo.videobox.login.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Stand-in for the SDK build's shrunk view-model helper (not in this tree): the default view-model factory of the
 * activity that hosts a fragment. The expression names what is read, for the null check's message.
 */
object FragmentViewModelFactoryHelper {

    @JvmStatic
    fun getDefaultViewModelFactory(fragment: Fragment, expression: String): ViewModelProvider.Factory =
        checkNotNull(fragment.requireActivity().defaultViewModelProviderFactory) { expression }
}
