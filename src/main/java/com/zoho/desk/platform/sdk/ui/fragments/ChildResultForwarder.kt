/*
 * Forwards a fragment result bundle to the fragment's forwardResult only when its request key
 * equals the configured child key; other keys are dropped.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import android.os.Bundle

internal class ChildResultForwarder(
    private val fragment: PlatformFragment,
    private val childFragmentRequestKey: String
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (requestKey == childFragmentRequestKey) {
            fragment.forwardResult(childFragmentRequestKey, bundle)
        }
    }
}
