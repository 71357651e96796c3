/*
 * Immutable state bundling the active plan, loading and cancelling flags, and latest cancellation
 * feedback.
 */
package support.subscription

import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse

data class SupportSubscriptionState(
    val activePlan: ActivePlanResponse? = null,
    val isLoading: Boolean = false,
    val isCancelling: Boolean = false,
    val feedback: CancellationFeedback? = null,
)
