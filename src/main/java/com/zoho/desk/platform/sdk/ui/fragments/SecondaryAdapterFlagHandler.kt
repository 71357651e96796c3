/*
 * Toggles the classic list adapter's enabled flag; turning it off while a load is pending also
 * clears that pending load.
 */
package com.zoho.desk.platform.sdk.ui.fragments

internal class SecondaryAdapterFlagHandler(private val fragment: ClassicListFragment) :
    (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        fragment.classicAdapter?.apply {
            if (enable.not() && pendingLoad) {
                setPendingLoad(false)
            }
            enabled = enable
        }
    }
}
