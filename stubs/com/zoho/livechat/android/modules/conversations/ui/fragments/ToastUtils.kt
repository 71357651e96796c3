package com.zoho.livechat.android.modules.conversations.ui.fragments

import com.zoho.livechat.android.modules.core.domain.entities.Channel

/**
 * Stand-in for the live-chat SDK's pre-chat form loader, under the name the tree's
 * `DorvenoFormStateHandler` gives it (the SDK's core is not in this tree): run off the main thread,
 * it loads [department]'s form rows (with [question] as the visitor's question) into [fragment].
 */
class ToastUtils(
    private val fragment: DorvenoFormFragment,
    private val department: Channel.Department?,
    private val question: String?,
) : Runnable {
    override fun run() {
        if (fragment.isAdded) fragment.loadFormFields(department, question)
    }
}
