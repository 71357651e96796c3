/*
 * On a true value, shows the session-ended dialog and finishes the hosting activity from its
 * callback when one is attached.
 */
package com.zoho.gc

import androidx.lifecycle.Observer

import com.zoho.desk.conversation.util.ZDUtil

internal class SessionEndedObserver(val fragment: ChatFragment2): Observer<Any?>{
    override fun onChanged(t: Any?) {
        if (t as Boolean)
            ZDUtil.showSessionEndedDialog(fragment.requireContext()) {
                fragment.activity?.finish()
            }
    }
}
