/*
 * Clear-data callback whose success and failure handlers both do nothing.
 */
package com.zoho.gc

import com.zoho.gc.gc_base.ZDChatCallback

class NoOpClearDataCallback : ZDChatCallback.ZDClearDataCallback {
    override fun onSuccess() {}
    override fun onFailed(exception: Exception) {}
}
