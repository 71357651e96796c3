package com.zoho.desk.platform.sdk.ui.fragments

import android.os.Bundle

class FragmentResultForwarder(
    private val fragment: PlatformFragment,
    private val removeFromParent: Boolean
) : (String, Bundle) -> Unit {
    override fun invoke(requestedKey: String, resultData: Bundle) {
        fragment.childFragmentManager.r0(
            resultData,
            requestedKey
        )
        // The parent fragment manager gets the key only when removeFromParent is true.
        if(removeFromParent){
            fragment.parentFragmentManager.g(requestedKey)
        }

    }
}
