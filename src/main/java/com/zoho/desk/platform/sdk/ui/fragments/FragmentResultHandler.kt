/*
 * Relays a fragment result to every parent result key, lets the screen handle it, and then clears
 * the stored result.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import android.os.Bundle

class FragmentResultHandler(private val screen: PlatformFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestedKey: String, resultData: Bundle) {
        screen.parentResultKeys.forEach {
            screen.parentFragmentManager.setFragmentResult(it, resultData)
        }

        screen.handleResult(requestedKey, resultData)
        // Clears any result still stored for the requested key.
        screen.parentFragmentManager.clearFragmentResult(requestedKey)
    }
}
