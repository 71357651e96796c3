package com.zoho.livechat.android.modules.conversations.models

/**
 * Stand-in for the live-chat SDK's public view of a conversation (the SDK's core is not in this
 * tree): the tree's code only passes it on, to the display- and secret-field providers.
 */
class SalesIQConversation
