package com.belrozo.videobox.login.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Stand-in for the SDK build's shrunk view-model helper (not in this tree): the view-model store of the activity
 * that hosts a fragment. The expression names what is read, for the null check's message.
 */
object FragmentStoreHelper {

    @JvmStatic
    fun getViewModelStore2(fragment: Fragment, expression: String): ViewModelStore =
        checkNotNull(fragment.requireActivity().viewModelStore) { expression }
}
