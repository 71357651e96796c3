/*
 * Hands each observed value, cast to Boolean, and the target, cast to the dialog fragment, to that
 * fragment's static U.
 */
package com.zoho.businesschat

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import us.zoom.aicplus.conf.dialog.receive.ZmAicReceiveTurnOnAiFeaturesDialogFragment

class DialogObserver2(private val target: Fragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        ZmAicReceiveTurnOnAiFeaturesDialogFragment.U(target as ZmAicReceiveTurnOnAiFeaturesDialogFragment, value as Boolean)
    }
}
