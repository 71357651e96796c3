package com.zoho.desk.platform.sdk.ui.fragments

import com.google.android.material.appbar.AppBarLayout
import com.zoho.desk.platform.sdk.view.R

internal class AppBarExpandHandler(private val fragment: ClassicListFragment) :
    (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(pair: Pair<Boolean, Boolean>) {
        // The call is skipped while the fragment has no view or no app bar layout.
        // The public two-argument setExpanded forces the change (the obfuscated three-argument form's
        // last argument, true).
        fragment.view?.findViewById<AppBarLayout>(R.id.z_platform_appbar_layout)?.setExpanded(
            pair.first,
            pair.second,
        )
    }
}
