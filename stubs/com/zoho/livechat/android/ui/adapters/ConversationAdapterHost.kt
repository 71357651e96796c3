package com.zoho.livechat.android.ui.adapters

import android.view.View

/**
 * Stand-in for the live-chat SDK's link from a call row to its list (the SDK's core is not in this
 * tree): the conversation list's [adapter] and the [listView] that shows its rows, as the row's
 * tap (`app.dashboard.handlers.ClickListener`) reads them.
 */
class ConversationAdapterHost(@JvmField val adapter: ConversationAdapter, @JvmField val listView: View)
