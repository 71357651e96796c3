package com.zoho.livechat.android.modules.conversations.data.remote.entities

/**
 * Stand-in for the live-chat SDK's body of a conversation update (the SDK's core is not in this
 * tree): `conversation/api/ConversationApi.updateConversation` sends it; no caller in the tree
 * builds one, so it names no fields.
 */
class UpdateConversationDataRequest
