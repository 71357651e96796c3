/*
 * Handles fragment result requests for a child screen fragment. Set requests are published on the
 * parent fragment manager. Subscribe requests record the key in the screen view model, then make
 * the fragment subscribe to it.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import com.zoho.desk.platform.sdk.util.FragmentResultBase
import com.zoho.desk.platform.sdk.util.SetRequestResult
import com.zoho.desk.platform.sdk.util.SubscribeRequestResult
import com.zoho.desk.platform.sdk.v2.ui.util.subscribeToResult

internal class FragmentResultHandler(
    private val fragment: ChildScreenFragment,
) : suspend (FragmentResultBase) -> Unit {
    override suspend fun invoke(value: FragmentResultBase) {
        when (value) {
            is SetRequestResult -> {
                // Nothing is published unless both the request key and the data are non-null.
                value.requestKey?.let { requestKey ->
                    value.data?.let { data ->
                        fragment.parentFragmentManager.setFragmentResult(requestKey, data)
                    }
                }
            }

            is SubscribeRequestResult -> {
                fragment.screenViewModel.run {
                    // The contains check keeps each key in subscribedKeys only once, but the
                    // subscription below still runs for a repeated key.
                    if (subscribedKeys.contains(value.requestKey).not()) {
                        subscribedKeys.add(value.requestKey)
                    }
                }
                fragment.subscribeToResult(value.requestKey)
            }
        }
    }
}
