package com.zoho.livechat.android

/**
 * Stand-in for the live-chat SDK's public view of a visitor's chat (the SDK's core is not in this
 * tree), which the SDK's chat callbacks hand to the app: the chat's id, department and operator and
 * the visitor's question.
 */
class VisitorChat(
    val chatID: String,
    val departmentName: String?,
    val attenderName: String?,
    val question: String?,
)
