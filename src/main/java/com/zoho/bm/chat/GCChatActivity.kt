/*
 * Hosts the chat screen. onCreate applies the theme and insets, sets up the toolbar and its
 * more-options button, reads orgId, botId, flowId and domain from the intent, and adds or re-shows
 * the ChatFragment2 tagged "chat" with those values as arguments. The more-options button is
 * visible only while ChatFlags.thirdFalseFlag and thirdTrueFlag are both true. Tapping it calls
 * showMoreOptions, which builds a popup with restart and end-chat rows. Its restart row posts true
 * to secondFalseFlag and is shown only while secondTrueFlag is true and fourthFalseFlag is false.
 */
package com.zoho.bm.chat

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.zoho.businesschat.ChatFragment2
import com.zoho.bm.chat.util.ChatFlags
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDTheme
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil

class GCChatActivity : BaseChatComponent() {
    /**
     * This default is replaced in onCreate before any view reads its colors;
     * TopSpaceInsetsListener later reads colorPrimaryDark from it.
     */
    var zdTheme: ZDTheme = ZDTheme.Builder(false).build()
    var orgId = ""
    var botId = ""
    var flowId = ""
    /**
     * True sends botId to the fragment and false sends flowId; when the intent has both extras,
     * flowId wins because it is read second.
     */
    var useBot = true

    var domain = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        ZDResourceUtil.setLabelData()
        enableEdgeToEdge()

        // Only the night-mode bits of uiMode are passed, that is UI_MODE_NIGHT_YES,
        // UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED.
        ZInternalUtil.setNightModeFlags(
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        )
        zdTheme = ZInternalUtil.currentThemeBuilder
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zdbmchat)
        val root_view = findViewById<View>(R.id.activity_root)
        // The root view takes the side and bottom insets, while top_space below takes the top
        // inset and consumes the insets.
        ViewCompat.setOnApplyWindowInsetsListener(root_view,ChatWindowInsetsListener())
        val top_space = findViewById<View>(R.id.top_space)
        ViewCompat.setOnApplyWindowInsetsListener(top_space, TopSpaceInsetsListener(this))

        val toolBar = findViewById<View>(R.id.desk_toolbar) as Toolbar
        val morOptionLayout = toolBar.findViewById<LinearLayout>(R.id.more_option_layout)
        val arrowView = morOptionLayout.findViewById<ImageView>(R.id.more_option)
        arrowView.imageTintList = ZDUIUtil.getTintColorList(zdTheme.navBarTextColor)
        // The click opens showMoreOptions, anchored at the tapped view.
        morOptionLayout.setOnClickListener(DelegatingClickListener(this, 0))
        // The button's visibility is recomputed only when thirdFalseFlag emits, reading
        // thirdTrueFlag's value at that moment; observing with this activity as owner ties the
        // observer to the activity's lifecycle.
        val moreOptionsChangedFlag = ChatFlags.thirdFalseFlag
        moreOptionsChangedFlag.observe(this, ButtonVisibilityObserver(morOptionLayout))
        val actionBar = supportActionBar
        // With an existing action bar, the toolbar is hidden and the label goes through
        // setActionBarIcon. Otherwise the toolbar becomes the support action bar with a back arrow
        // tinted in the nav-bar text color.
        if(actionBar != null) {
            var chatWithUsLabel =
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CHAT_WITH_US)
            // Labels longer than 16 characters are cut to 16 plus "...", so a 20-character label
            // becomes 19 characters.
            if (chatWithUsLabel.length > 16) {
                chatWithUsLabel = chatWithUsLabel.substring(0, 16) + "..."
            }
            com.zoho.desk.conversation.util.ZDUtil.setActionBarIcon(
                R.drawable.zd_baseline_arrow_back_24,
                supportActionBar,
                chatWithUsLabel
            )
            toolBar.visibility = View.GONE
        } else {
            val backArrow =
                ContextCompat.getDrawable(this, R.drawable.zd_baseline_arrow_back_24)
            backArrow?.setTint(zdTheme.getNavBarTextColor())
            setSupportActionBar(toolBar)
            supportActionBar?.setHomeAsUpIndicator(backArrow)
        }


        if (intent != null) {
            if (intent.hasExtra("orgId")) {
                orgId = intent.getStringExtra("orgId") ?: ""
            }
            if (intent.hasExtra("botId")) {
                botId = intent.getStringExtra("botId") ?: ""
                useBot = true
            }
            if (intent.hasExtra("flowId")) {
                flowId = intent.getStringExtra("flowId") ?: ""
                useBot = false
            }
            if (intent.hasExtra("domain")) {
                domain = intent.getStringExtra("domain") ?: ""
            }
        }
        // The action bar shows only the up arrow with no title; the title goes to the
        // helpcenter_title TextView instead.
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val title = findViewById<View>(R.id.helpcenter_title) as TextView
        title.setTextColor(zdTheme.navBarTextColor)
        var chatWithUsLabel =
            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CHAT_WITH_US)
        if (chatWithUsLabel.length > 16) {
            chatWithUsLabel = chatWithUsLabel.substring(0, 16) + "..."
        }
        title.text = chatWithUsLabel
        toolBar.setBackgroundColor(zdTheme.colorPrimary)

        // Only one of botId or flowId is put into the arguments, chosen by useBot; missing extras
        // are passed as "".
        val args = Bundle()
        args.putString("orgId", orgId)
        if (useBot) {
            args.putString("botId", botId)
        } else {
            args.putString("flowId", flowId)

        }
        args.putString("domain", domain)

        val transaction = supportFragmentManager.beginTransaction()

        // When the fragment manager already holds a "chat" fragment, for example after recreation,
        // that fragment is shown instead of a second one being added.
        if (supportFragmentManager.findFragmentByTag("chat") == null) {
            // The fragment is built through its no-argument constructor, with its arguments set
            // afterwards.
            val fragment = ChatFragment2::class.java.newInstance() as Fragment
            fragment.arguments = args
            transaction.add(R.id.placeholder, fragment, "chat")

        } else {
            val fragment = supportFragmentManager.findFragmentByTag("chat") as Fragment
            transaction.show(fragment)

        }

        transaction.commit()
        ZDUtil.isInitOperationCompletedForGC.observe(this,DirectionObserver(this))

    }

    /**
     * Called from the more-options click with the tapped view as anchor. Each call inflates a new
     * popup whose observer lives only until that popup is dismissed.
     */
    fun showMoreOptions(anchorView: View) {
        val inflater = layoutInflater
        val popupView = inflater.inflate(R.layout.bm_top_bar_more_option, null)

        // Create PopupWindow
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        // The last argument makes the popup focusable.
        val popupWindow = PopupWindow(popupView, width, height, true)

        // Set the background drawable with rounded corners and border
        val corner = resources.getDimension(com.zoho.desk.conversation.R.dimen.chat_bubble_corner_radius)
        // Eight values, an x and a y radius for each of the four corners, all equal here.
        val radii = floatArrayOf(corner, corner, corner, corner, corner, corner, corner, corner)

        val border = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
            cornerRadii = radii
            setStroke(3, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
        }
        popupView.background = border

        val restartOptionTextView = popupView.findViewById<TextView>(R.id.reinit_chat_text)
        val endChatOptionTextView = popupView.findViewById<TextView>(R.id.end_chat_text)

        restartOptionTextView.text =
            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.RESTART_CHAT)
        restartOptionTextView.setTextColor(
            ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY
            )
        )
        endChatOptionTextView.text =
            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.END_CHAT)
        endChatOptionTextView.setTextColor(Color.RED)

        // The popup is measured without constraints to get its natural width, which then becomes
        // the popup width.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val iconWidth = popupView.measuredWidth
        val iconOffsetInDp = iconWidth
        popupWindow.width = iconOffsetInDp

        // Determine the offset based on RTL layout
        val layoutDirection = anchorView.layoutDirection
        // In RTL the offset is the anchor width minus the popup width, for example 48 − 200 = −152
        // px; in LTR it is 0.
        val xOffset =
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                anchorView.width - iconWidth
            } else {
                0
            }

        // The popup is dropped 20 px below the anchor.
        popupWindow.showAsDropDown(anchorView, xOffset, 20)
        val imageView = popupView.findViewById<ImageView>(R.id.reinit_chat_icon)
        imageView.imageTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY
            )
        )
        val exportDivider =  popupView.findViewById<View>(R.id.export_chat_divider)
        exportDivider.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))

        val restartOptionLayout = popupView.findViewById<LinearLayout>(R.id.reload_chat)
        val endChatOptionLayout = popupView.findViewById<LinearLayout>(R.id.end_chat)

        restartOptionLayout.setOnClickListener {
            // The restart event (ChatFlagObserver re-initiates the chat), then the popup closes
            ChatFlags.secondFalseFlag.postValue(true)
            popupWindow.dismiss()
        }

        endChatOptionLayout.setOnClickListener(EndChatClickListener(popupWindow))

        // The observer is added on every open and removed by the dismiss listener, so
        // restartOptionLayout and the divider follow secondTrueFlag only while this popup is up.
        val visibilityObserver = VisibilityObserver(restartOptionLayout,exportDivider)
        ChatFlags.secondTrueFlag.observe(this, visibilityObserver)
        popupWindow.setOnDismissListener {
            ChatFlags.secondTrueFlag.removeObserver(visibilityObserver)
        }
    }



    /**
     * The home (up) button behaves as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
