/*
 * Clear-data callback that finishes the fragment's host activity once data is cleared; failures
 * are ignored.
 */
package com.zoho.gc

import com.zoho.gc.gc_base.ZDChatCallback

class FinishOnClearCallback(val fragment: ChatFragment2) : ZDChatCallback.ZDClearDataCallback {

    override fun onFailed(exception: Exception) {}

    override fun onSuccess() {
        fragment.requireActivity().finish()
    }
}
