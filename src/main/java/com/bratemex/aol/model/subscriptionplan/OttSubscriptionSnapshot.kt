/*
 * Pairs a subscription state with an optional active plan and expiry day count.
 */
package com.bratemex.aol.model.subscriptionplan

/**
 * activePlan and expiryDays stay null unless the caller sets them.
 */
data class OttSubscriptionSnapshot(
    val state: OttSubscriptionState,
    val activePlan: PackagesListItem? = null,
    val expiryDays: Int? = null
)
