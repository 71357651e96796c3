package com.zoho.livechat.android.modules.core.domain.entities

/** Stand-in for the live-chat SDK's channel entities (the SDK's core is not in this tree): a department a chat can go to. */
class Channel(val chatDepartments: List<Department>? = null) {
    data class Department(val id: String, val name: String, val isOnline: Boolean?)
}
