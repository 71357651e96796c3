package com.bratemex.aol.model.subscriptionplan

/**
 * What the user's active OTT packages say about renewal: none active, an active recurring one,
 * only active non-recurring ones, or active ones whose kind is unknown.
 */
enum class OttSubscriptionState {
    NO_ACTIVE_OTT,
    ACTIVE_RECURRING_OTT,
    ACTIVE_NON_RECURRING_OTT,
    UNKNOWN_ACTIVE_OTT
}
