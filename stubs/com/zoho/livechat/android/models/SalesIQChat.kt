package com.zoho.livechat.android.models

/** Stand-in for the live-chat SDK's conversation record (the SDK's core is not in this tree). */
data class SalesIQChat(
    val chid: String,
    val convID: String?,
    val visitorid: String?,
    val deptid: String?,
    val departmentName: String?,
    val attenderName: String?,
    val question: String?,
)
