package com.zoho.desk.platform.sdk.ui.fragments

import android.os.Bundle

class FragmentResultForwarder(
    private val fragment: PlatformFragment,
    private val removeFromParent: Boolean
) : (String, Bundle) -> Unit {
    override fun invoke(requestedKey: String, resultData: Bundle) {
        fragment.childFragmentManager.setFragmentResult(requestedKey, resultData)
        // The parent fragment manager's result under the key is cleared only when removeFromParent is true.
        if(removeFromParent){
            fragment.parentFragmentManager.clearFragmentResult(requestedKey)
        }

    }
}
