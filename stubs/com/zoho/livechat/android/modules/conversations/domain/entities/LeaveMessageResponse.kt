package com.zoho.livechat.android.modules.conversations.domain.entities

/**
 * Stand-in for the live-chat SDK's answer to a message left for offline operators (the SDK's core
 * is not in this tree): the chat it was filed under and whether the server took it.
 */
data class LeaveMessageResponse(val chatId: String, val isSuccess: Boolean)
