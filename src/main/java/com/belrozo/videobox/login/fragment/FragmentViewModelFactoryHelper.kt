package com.belrozo.videobox.login.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import b2.r_2

object FragmentViewModelFactoryHelper {

    /**
     * Returns the activity's default factory; requireActivity throws when the fragment is
     * detached.
     */
    @JvmStatic
    fun getDefaultViewModelFactory(fragment: Fragment, message: String): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }

    @JvmStatic
    fun configureBuilder(key: Int, builder: r_2, op: Int, content: androidx.compose.ui.node.g_2.a_2.a) {
        // G is called with key before a.
        builder.G(key)
        builder.a(op, content)
    }
}
