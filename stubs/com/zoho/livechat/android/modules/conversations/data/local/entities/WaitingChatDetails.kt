package com.zoho.livechat.android.modules.conversations.data.local.entities

/**
 * Stand-in for the live-chat SDK's details of a triggered chat that waits for its bot (the SDK's
 * core is not in this tree): the bot's id and name, and whether an intelligent trigger started it.
 */
data class WaitingChatDetails(val attenderId: String?, val attenderName: String?, val isIntelligentTrigger: Boolean)
