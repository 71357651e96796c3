package com.zoho.desk.platform.sdk.ui.fragments

import android.os.Bundle

class FragmentResultDispatcher(private val fragment: PlatformFragment) : (Pair<String, Bundle>) -> Unit {
    override fun invoke(result: Pair<String, Bundle>) {
        androidx.fragment.app.g0_2.a(
            fragment,
            result.second,
            result.first
        )
        // Refreshing is switched off after every dispatched result, whatever its key.
        fragment.setRefreshing(false)
    }
}
