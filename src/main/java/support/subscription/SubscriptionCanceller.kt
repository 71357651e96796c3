/*
 * Cancels one subscription by id through the view model's cancel repository on the IO dispatcher,
 * then copies the result into the view model's plan state as cancellation feedback with
 * isCancelling cleared. A successful cancellation also reloads the active plan for the same id.
 */
package support.subscription

import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.repository.SmsCancelSubscriptionRepository
import com.bratemex.aol.ui.dashboard.profile.support.model.SupportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import subscription.nonNullState

/**
 * Handles SMS-based cancellation of a subscription and updates [SupportViewModel.planState].
 */
internal class SubscriptionCanceller(
    private val viewModel: SupportViewModel,
    private val subscriptionId: String,
) {

    suspend fun cancel() {
        try {
            val result = withContext(Dispatchers.IO) { CancelRequest(viewModel, subscriptionId).invoke() }
            val current = nonNullState(viewModel.planState.value)
            // The message is the first non-null of the response's msg, message and response
            // fields, and otherwise the result's own message; for example, a null response yields
            // result.message.
            viewModel.planState.value = current.copy(
                isCancelling = false,
                feedback = CancellationFeedback(
                    isSuccess = result.isSuccess,
                    message = result.response?.msg
                        ?: result.response?.message
                        ?: result.response?.response
                        ?: result.message
                ),
            )
            if (result.isSuccess) {
                viewModel.loadActivePlan(subscriptionId)
            }
        } catch (throwable: Throwable) {
            // Any throwable, including one from the repository call, still clears isCancelling and
            // records a failed feedback with the generic error string.
            val current = nonNullState(viewModel.planState.value)
            viewModel.planState.value = current.copy(
                isCancelling = false,
                feedback = CancellationFeedback(
                    isSuccess = false,
                    message = AppClass.appContext().getString(R.string.something_went_wrong)
                ),
            )
            throwable.printStackTrace()
        }
    }

    /**
     * Cancels the subscription through the repository.
     */
    private class CancelRequest(
        private val viewModel: SupportViewModel,
        private val subscriptionId: String,
    ) {
        suspend operator fun invoke(): SmsCancelSubscriptionRepository.CancelSubscriptionResult {
            return viewModel.cancelRepository.cancelSubscription(subscriptionId)
        }
    }
}
