/*
 * Labels the mediator's tabs. Position 0 shows the subscription string and position 1 the prime
 * string. Any other position gets a null text.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bratemex.aol.R

class ActiveTabConfigurer(val fragment: ActiveSubscriptionFragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(when (position) {
            0 -> fragment.getString(R.string.subscription)
            1 -> fragment.getString(R.string.prime)
            else -> null
        })
    }
}
