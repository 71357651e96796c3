/*
 * Asks the message use case's live data to drop an observer wrapping ZappUnitInvoker(0).
 */
package com.zoho.gc.usecases

public final class RemoveEndChatObserverLambda(
    private val viewModel: ChatActionUseCase
) {
    fun invoke() {
        viewModel.messageUseCase.liveData.removeObserver(
            FunctionObserver(
                ZappUnitInvoker(0)
            )
        )
    }

}
