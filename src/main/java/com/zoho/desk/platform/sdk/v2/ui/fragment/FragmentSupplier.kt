/*
 * Returns the same fragment instance it was constructed with on every call.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
