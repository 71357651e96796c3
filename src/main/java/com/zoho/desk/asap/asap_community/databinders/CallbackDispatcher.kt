/*
 * Wraps one of three calls as a one-argument function; mode selects the call and casts target and
 * the argument to the types that call expects.
 */
package com.zoho.desk.asap.asap_community.databinders

import app.login.callbacks.LookupEmailHandler
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.LoginActivity
import us.zoom.unite.navigation.h_2
import us.zoom.unite.navigation.k_2

class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {

    /**
     * Modes other than 0 and 1 take the last branch; mismatched types throw ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> UserDashboardParentBinder.d(
            target as UserDashboardParentBinder, p1 as Boolean
        )
        1 -> LookupEmailHandler(target as LoginActivity)(p1 as LookUpResponses?)
        else -> h_2.n(target as String, p1 as k_2)
    }
}
