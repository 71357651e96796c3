/*
 * Publishes a key and bundle pair as a fragment result from the platform fragment, then turns off
 * the fragment's refreshing state.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import android.os.Bundle
import androidx.fragment.app.setFragmentResult

class FragmentResultDispatcher(private val fragment: PlatformFragment) : (Pair<String, Bundle>) -> Unit {
    override fun invoke(result: Pair<String, Bundle>) {
        fragment.setFragmentResult(result.first, result.second)
        fragment.setRefreshing(false)
    }
}
