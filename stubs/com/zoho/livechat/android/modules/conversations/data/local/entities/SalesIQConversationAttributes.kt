package com.zoho.livechat.android.modules.conversations.data.local.entities

import com.zoho.livechat.android.modules.core.domain.entities.Channel

/**
 * Stand-in for the live-chat SDK's conversation attributes (the SDK's core is not in this tree):
 * the name, details, picture, departments (by id or name), display options and extras that the app
 * gives a conversation.
 */
data class SalesIQConversationAttributes(
    val name: String?,
    val additionalInfo: String?,
    val displayPicture: String?,
    val departments: List<String>?,
    val displayOptions: Map<String, Any?>?,
    val extras: Map<String, Any?>?,
) {
    /** The departments of the list that the attributes name, by id or by name. */
    fun applyDepartments(list: MutableList<Channel.Department>): List<Channel.Department> =
        list.filter { departments.orEmpty().contains(it.id) || departments.orEmpty().contains(it.name) }
}
