package com.zoho.livechat.android.modules.core.domain.entities

/** Stand-in for the live-chat SDK's channel entities (the SDK's core is not in this tree): a department a chat can go to. */
class Channel(val chatDepartments: List<Department>? = null, val chat: Chat? = null) {
    /** The channel's chat settings: whether operators' images are shown (the server stand-in gives none). */
    data class Chat(val showOperatorImage: Boolean)

    /** A department: whether an operator is online, its display name, whether it is engaged and its queue sizes (the server stand-in gives only the first). */
    data class Department(val id: String, val name: String, val isOnline: Boolean?, val displayName: String? = null,
        val isEngaged: Boolean? = null, val queueSize: Long? = null, val currentQueueSize: Long? = null)
}
