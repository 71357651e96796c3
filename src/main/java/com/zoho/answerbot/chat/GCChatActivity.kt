/*
 * Hosts the answer bot chat screen. It applies the current chat theme and night-mode flags and
 * fits the window to system insets. It sets up either the existing action bar or the layout's
 * toolbar with a back arrow, and reads orgId, botId or flowId, and domain from the launching
 * intent. These values become the arguments of a new AnswerBotFragment tagged "chat", or the
 * fragment already under that tag is shown again. The menu is rebuilt whenever the shared
 * init-completed flag changes, and the home button goes back.
 */
package com.zoho.answerbot.chat

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.zoho.answerbot.AnswerBotFragment
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.gc_base.ZDTheme
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil

/**
 * Manages fragment and toolbar setup for the answer bot chat
 */
class GCChatActivity : BaseChatComponent() {

    var chatTheme: ZDTheme = ZDTheme.Builder(false).build()

    var orgId: String = ""
    var botId: String = ""
    var flowId: String = ""
    var useBotId: Boolean = true
    var domain = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        ZDResourceUtil.setLabelData()
        enableEdgeToEdge()
        val nightModeFlags = this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        ZInternalUtil.setNightModeFlags(nightModeFlags)
        chatTheme = ZInternalUtil.currentThemeBuilder
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        // The theme is taken after the night-mode flags are stored and before super.onCreate, so
        // every later use of chatTheme below sees it.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zdanswerbotchat)

        // Apply window insets to the root view and the top space
        val rootView = findViewById<View>(R.id.activity_root)

        ViewCompat.setOnApplyWindowInsetsListener(rootView, com.zoho.bm.chat.ChatWindowInsetsListener())

        // The top space view is sized to the top system-bar or cutout inset and filled with the
        // theme's dark primary colour.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.top_space), TopSpaceInsetsListener(this))

        // Setup toolbar
        val toolbar: Toolbar = findViewById(R.id.desk_toolbar)
        // When the window already has an action bar, it gets the back icon and the title, and the
        // layout's own toolbar is hidden. Otherwise that toolbar becomes the action bar, with a
        // back arrow tinted to the nav bar text colour.
        if (supportActionBar != null) {
            var title = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CHAT_WITH_US)
            // A label longer than 16 characters keeps its first 16 and gains an ellipsis, so a
            // 20-character label becomes 19 characters.
            if (title.length > 16) {
                title = title.substring(0, 16) + "..."
            }
            com.zoho.desk.conversation.util.ZDUtil.setActionBarIcon(
                R.drawable.zd_baseline_arrow_back_24,
                supportActionBar,
                title
            )
            toolbar.visibility = View.GONE
        } else {
            val simpleArrow: Drawable? = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.zd_baseline_arrow_back_24)
            simpleArrow?.setTint(chatTheme.navBarTextColor)
            setSupportActionBar(toolbar)
            supportActionBar?.setHomeAsUpIndicator(simpleArrow)
        }

        // Get arguments from intent
        if (intent != null) {
            if (intent.hasExtra("orgId")) {
                orgId = intent.getStringExtra("orgId") ?: ""
            }
            if (intent.hasExtra("botId")) {
                botId = intent.getStringExtra("botId") ?: ""
                useBotId = true
            }
            // This is checked after botId, so when both extras are present flowId wins and
            // useBotId ends false. Only one of the two ids is passed to the fragment.
            if (intent.hasExtra("flowId")) {
                flowId = intent.getStringExtra("flowId") ?: ""
                useBotId = false
            }
            if (intent.hasExtra("domain")) {
                domain = intent.getStringExtra("domain") ?: ""
            }
        }

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // Setup toolbar title
        val toolbarTitle: TextView = findViewById(R.id.helpcenter_title)
        toolbarTitle.setTextColor(chatTheme.navBarTextColor)
        var toolbarText = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CHAT_WITH_US)
        if (toolbarText.length > 16) {
            toolbarText = toolbarText.substring(0, 16) + "..."
        }
        toolbarTitle.text = toolbarText
        toolbar.setBackgroundColor(chatTheme.colorPrimary)

        // Prepare fragment arguments
        val args = Bundle()
        args.putString("orgId", orgId)
        if (useBotId) {
            args.putString("botId", botId)
        } else {
            args.putString("flowId", flowId)
        }
        args.putString("domain", domain)

        // Handle fragment navigation
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Reusing the fragment found by its tag keeps a recreated activity from stacking a second
        // chat fragment. The new arguments are attached only when a fragment is created here.
        var fragment = supportFragmentManager.findFragmentByTag("chat")
        if (fragment == null) {
            fragment = AnswerBotFragment::class.java.newInstance()
            fragment.arguments = args
            fragmentTransaction.add(R.id.placeholder, fragment, "chat")
        } else {
            fragment = supportFragmentManager.findFragmentByTag("chat") as Fragment
            fragmentTransaction.show(fragment)
        }
        fragmentTransaction.commit()

        // Each change of the init flag rebuilds the options menu, for as long as this activity's
        // lifecycle allows the observer to run.
        ZDUtil.isInitOperationCompletedForGC.observe(
            this,
            Observer { aBoolean: Boolean? ->
                invalidateMenu()
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
