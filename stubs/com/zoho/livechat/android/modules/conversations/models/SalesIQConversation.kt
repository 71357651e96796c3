package com.zoho.livechat.android.modules.conversations.models

/**
 * Stand-in for the live-chat SDK's public view of a conversation (the SDK's core is not in this
 * tree), which its callbacks hand to the app: the conversation's id, department, operator and the
 * visitor's question.
 */
class SalesIQConversation(
    val id: String,
    val departmentName: String?,
    val attenderName: String?,
    val question: String?,
)
