package subscription

import support.subscription.SupportSubscriptionState

/** The plan screen's state, or the idle default (no plan, nothing running) while none is set. */
fun nonNullState(state: SupportSubscriptionState?): SupportSubscriptionState = state ?: SupportSubscriptionState()
