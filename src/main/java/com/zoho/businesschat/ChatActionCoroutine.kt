package com.zoho.businesschat

import com.zoho.desk.conversation.chat.ZDChatAction

/**
 * Runs a single [ZDChatAction] against the view model's use cases:
 * [ZDChatAction.ReInit] goes to `syncBotState`, every other action to `handleAction`.
 */
internal class ChatActionCoroutine(
    private val action: ZDChatAction,
    private val viewModel: ChatViewModel2
) {

    suspend operator fun invoke() {
        val useCases = viewModel.chatUseCases
        // ReInit never reaches handleAction. It resyncs the bot state instead.
        when (action) {
            is ZDChatAction.ReInit -> useCases.syncBotState()
            else -> useCases.handleAction(action)
        }
    }
}
