/*
 * Calling an instance runs initChat on the view model's chat use cases.
 */
package com.zoho.gc

class ChatUseCaseLambda(val viewModel: ChatViewModel2) {
    suspend operator fun invoke() {
        viewModel.chatUseCases.initChat()
    }
}
