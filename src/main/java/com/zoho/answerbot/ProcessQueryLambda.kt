/*
 * Submits the held query through the view model's chat use case when invoked.
 */
package com.zoho.answerbot

class ProcessQueryLambda(
    private val viewModel: AnswerBotViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        viewModel.chatUseCase.submitRequest(query)
    }
}
