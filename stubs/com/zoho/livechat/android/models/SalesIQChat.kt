package com.zoho.livechat.android.models

/** Stand-in for the live-chat SDK's conversation record (the SDK's core is not in this tree). */
data class SalesIQChat(
    val chid: String,
    val convID: String?,
    val visitorid: String?,
    val deptid: String?,
    val departmentName: String?,
    val attenderName: String?,
    var question: String?,
    /** The conversation's state as the SDK numbers it (the chat screen's end-chat sets 7). */
    var status: Int = 0,
    /** The operator who attends the chat, by id. */
    var attenderid: String? = null,
    /** The chat's id on the server's messaging channel. */
    var rchatid: String? = null,
)
