// Stands in for the guided conversation's missing chat screen (written from its callers and its
// siblings, the answer bot's and business messaging's GCChatActivity): it reads orgId, botId or
// flowId and domain from the intent, hosts ChatFragment2 under the tag "chat" and restarts it
// with new arguments after the chat's data is cleared.
package com.zoho.gc.chat

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.ChatFragment2
import com.zoho.gc.gc_base.ZDTheme
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil

class GCChatActivity : AppCompatActivity() {
    @JvmField
    var theme: ZDTheme = ZDTheme.Builder(false).build()
    @JvmField
    var orgId = ""
    @JvmField
    var botId = ""
    @JvmField
    var flowId = ""
    @JvmField
    var useBot = true
    @JvmField
    var domain = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        ZDResourceUtil.setLabelData()
        enableEdgeToEdge()
        ZInternalUtil.setNightModeFlags(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        theme = ZInternalUtil.currentThemeBuilder
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zdgcchat)
        val toolbar: Toolbar = findViewById(R.id.desk_toolbar)
        toolbar.setBackgroundColor(theme.colorPrimary)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val title: TextView = findViewById(R.id.helpcenter_title)
        title.setTextColor(theme.navBarTextColor)
        title.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CHAT_WITH_US)

        orgId = intent.getStringExtra("orgId") ?: ""
        if (intent.hasExtra("botId")) {
            botId = intent.getStringExtra("botId") ?: ""
            useBot = true
        }
        // Read after botId, so flowId wins when both are present.
        if (intent.hasExtra("flowId")) {
            flowId = intent.getStringExtra("flowId") ?: ""
            useBot = false
        }
        domain = intent.getStringExtra("domain") ?: ""
        if (supportFragmentManager.findFragmentByTag("chat") == null) {
            val args = Bundle()
            args.putString("orgId", orgId)
            if (useBot) args.putString("botId", botId) else args.putString("flowId", flowId)
            args.putString("domain", domain)
            restoreChatFragment(args)
        }
    }

    /** Replaces the chat fragment with a new one on the given arguments. */
    fun restoreChatFragment(args: Bundle) {
        val fragment = ChatFragment2()
        fragment.arguments = args
        supportFragmentManager.beginTransaction().replace(R.id.placeholder, fragment, "chat").commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmField
        val NO_OFFSET = 0
    }
}
