package com.zoho.livechat.android.modules.common.ui.activities

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.chat.listeners.DorveNoBackStackListener
import com.zoho.livechat.android.modules.conversations.ui.fragments.DorvenoFormFragment

/**
 * Stand-in for the live-chat SDK's pre-chat form screen host (the SDK's core is not in this tree): shows
 * the SDK's form (`DorvenoFormFragment`) with the extras its opener gives ("chid", "temp_chid",
 * "acknowledgement_key", "question") as the form's arguments, on the back stack, and closes once the
 * form is gone from it (Back), through the tree's `DorveNoBackStackListener`.
 */
class PreChatFormActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.view.View.generateViewId() }
        setContentView(container)
        supportFragmentManager.addOnBackStackChangedListener(DorveNoBackStackListener(this))
        if (savedInstanceState == null) {
            val fragment = DorvenoFormFragment().apply { arguments = intent.extras ?: Bundle() }
            supportFragmentManager.beginTransaction().add(container.id, fragment)
                .addToBackStack(DorvenoFormFragment::class.java.name).commit()
        }
    }
}
