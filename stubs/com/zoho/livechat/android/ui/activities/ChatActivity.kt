package com.zoho.livechat.android.ui.activities

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import chat.ui.ChatFragment2

/**
 * Stand-in for the live-chat SDK's chat screen (the SDK's core is not in this tree): hosts the
 * chat fragment `ChatFragment2` with the intent's extras ("chid" or "temp_chid", "department_id",
 * "department_name") as its arguments.
 */
class ChatActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChatFragment2().apply { arguments = intent.extras ?: Bundle() })
                .commitNow()
        }
    }
}
