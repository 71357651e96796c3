/*
 * Hosts the help-centre screens inside one activity. onCreate sets locale, night-mode flags and
 * screenshot blocking before super.onCreate. On a fresh start it clears the image cache at most
 * once per 24 hours. It then picks a start screen and argument bundle from the "onLangChanged"
 * extra, pushes theme, clipboard and accessibility settings into the platform configuration, and
 * inflates that screen. It also draws the status-bar area in one of two ways, depending on the API
 * level. The platform base class calls back the provide* methods for its container, app id and
 * data files, and routes screen actions to onZPlatformAction.
 */
package com.zoho.desk.asap.common.activities

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.platform.ZDPortalPlatformDataBridge
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.sdk.ZPlatformBaseActivity
import com.zoho.desk.platform.sdk.ZPlatformSDK
import com.zoho.desk.platform.sdk.provider.ZPlatformDataProvider
import java.util.Date
import java.util.Locale

@Keep
open class ZDPBaseActivity : ZPlatformBaseActivity() {
    /**
     * Assigned in onCreate right after super.onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefUtil: ZohoDeskPrefUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // Falls back to the device default locale when the SDK has none, and is set before
        // super.onCreate so the first screen already uses it.
        DeskCommonUtil.getInstance().zdPlatformConfiguration.setLocale(DeskCommonUtil.getInstance().getLocale() ?: Locale.getDefault())
        supportActionBar?.hide()

        // Keeps only the night-mode bits of uiMode, so the stored value is one of the
        // UI_MODE_NIGHT_* constants.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        DeskCommonUtil.getInstance().setNightModeFlags(currentNightMode)

        val window = window
        // FLAG_SECURE is applied before any content is set, so screenshots and recent-apps
        // previews are blocked from the first frame.
        if (DeskCommonUtil.getInstance().isScreenShotDisabled) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        super.onCreate(savedInstanceState)
        prefUtil = ZohoDeskPrefUtil.getInstance(applicationContext)
        setContentView(R.layout.activity_zdp_base)

        // Runs only on first creation; after a recreation such as a rotation, the restored state
        // already holds the screen, so nothing is inflated again and the cache check is skipped.
        if (savedInstanceState == null) {
            val time = Date().time
            // The threshold is 24*60*60*1000 = 86,400,000 ms; a clear 25 hours ago gives
            // 90,000,000 ms elapsed, so the cache is cleared and the timestamp is reset.
            if ((time - prefUtil.cacheClearedTime) > (24 * 60 * 60 * 1000)) {
                ZPlatformSDK.clearImageCache(this)
                prefUtil.setCacheClearedTime(Date().time)
            }
            // Used when the extra is absent or matches no branch below; the value then travels
            // only as asapScreenKey, because the drawer screen replaces it at inflation.
            var startScreen = "kbCategoryListScreen"
            val bundle = Bundle()
            var loadDrawer = false
            // An unmatched value keeps every default: the KB category screen, an empty bundle and
            // no direct load.
            intent.getStringExtra("onLangChanged")?.let {
                when (it) {
                    "home" -> {
                        startScreen = "ASAPHomeWithHeaderScreen"
                        loadDrawer = true
                    }
                    "tickets" -> {
                        startScreen = "ticketDashboardScreen"
                        if (intent.getBooleanExtra("singleNotif", false)) {
                            bundle.putString("ticketId", intent.getStringExtra("ticketId"))
                            bundle.putString("ticketNumber", intent.getStringExtra("ticketNumber"))
                            bundle.putString("currentModuleId", ZDPCommonConstants.TICKETS_ID)
                        }
                        // These extras may be null, and putString stores null values as they are.
                        bundle.putString("ticketStatus", intent.getStringExtra("ticketStatus"))
                        bundle.putString("moduleTitle", intent.getStringExtra("moduleTitle"))
                        bundle.putString("currentModuleId", ZDPCommonConstants.TICKETS_ID)
                    }
                    "ticketDetails" -> {
                        startScreen = "ticketDetailScreen"
                        bundle.putString("ticketId", intent.getStringExtra("ticketId"))
                        bundle.putString("ticketNumber", intent.getStringExtra("ticketNumber"))
                        bundle.putString("currentModuleId", ZDPCommonConstants.TICKETS_ID)
                        bundle.putString("ticketStatus", intent.getStringExtra("ticketStatus"))
                    }
                    "Solutions" -> {
                        val kbPermaLink = intent.getStringExtra("kbPermaLink")
                        val isCategory = intent.getBooleanExtra("isCategory", false)
                        // Without a permalink, the start screen stays the KB category list, but
                        // the module id is still set to KB.
                        kbPermaLink?.let {
                            bundle.putString("kbPermaLink", it)
                            bundle.putBoolean("isCategory", isCategory)
                            startScreen = if (isCategory) "kbSubCategoryListScreen" else "kbArticleDetailScreen"
                        }
                        bundle.putString("currentModuleId", ZDPCommonConstants.KB_ID)
                    }
                    "isGlobalSearch" -> {
                        loadDrawer = true
                        startScreen = "globalSearch"
                    }
                    "addTopic" -> {
                        startScreen = "communityTopicEditorScreen"
                        loadDrawer = true
                    }
                    "Community" -> {
                        // Later checks override earlier ones, so precedence is topicType, then
                        // isMyTopics, then isAddTopic, then communityTopicId, then permalink; e.g.
                        // isAddTopic=true with a topicType opens communityTagsTopicListScreen with
                        // that status.
                        startScreen = if (intent.getStringExtra("kbPermaLink") != null) "communityTopicDetailScreen" else "communityCategoryListParentScreen"
                        intent.getStringExtra("kbPermaLink")?.let {
                            bundle.putString("kbPermaLink", it)
                        }
                        if (intent.getStringExtra("communityTopicId") != null) {
                            bundle.putString("communityTopicId", intent.getStringExtra("communityTopicId"))
                            startScreen = "communityTopicDetailScreen"
                        }
                        if (intent.getBooleanExtra("isAddTopic", false)) {
                            startScreen = "communityTopicEditorScreen"
                        }
                        if(intent.getBooleanExtra("isMyTopics", false)){
                            startScreen = "communityTagsTopicListScreen"
                            bundle.putString("userId", ZohoDeskPrefUtil.getInstance(applicationContext).getCurrentUserID())
                        }
                        if(intent.getStringExtra("topicType")!=null){
                            bundle.putString("status", intent.getStringExtra("topicType"))
                            startScreen = "communityTagsTopicListScreen"
                        }
                        bundle.putString("currentModuleId", ZDPCommonConstants.COMMUNITY_ID)
                    }
                    "submitTicket" -> {
                        // Without a departmentId, the department picker is the target and
                        // loadDrawer stays false.
                        startScreen = "ticketDepartmentScreen"
                        val departmentId = intent.getStringExtra("departmentId")
                        departmentId?.let { departmentIdVal ->
                            loadDrawer = true
                            startScreen = "ticketPropertyEditorScreen"
                            bundle.putString("departmentId", departmentIdVal)
                            bundle.putString("layoutId", intent.getStringExtra("layoutId"))
                            intent.getStringExtra("submitTicketTitle")?.let {
                                bundle.putString("submitTicketTitle", it)
                            }
                        }
                    }
                }
            }
            bundle.putString("asapScreenKey", startScreen)
            val themeType = DeskCommonUtil.getInstance().themeType
            DeskCommonUtil.getInstance().zdPlatformConfiguration.setThemeType(themeType)
            DeskCommonUtil.getInstance().zdPlatformConfiguration.setCopyClipboardConfig(!DeskCommonUtil.getInstance().isClipboardDisabled)
            DeskCommonUtil.getInstance().zdPlatformConfiguration.getAccessibility().setVibrationConfig(DeskCommonUtil.getInstance().getVibration())
            DeskCommonUtil.getInstance().zdPlatformConfiguration.getAccessibility().setHapticFeedbackConfig(DeskCommonUtil.getInstance().getHapticFeedback())
            // Only the home, global search, add topic and submit-with-department paths inflate
            // their screen directly; e.g. "tickets" inflates asapDrawerNavigationScreen with
            // asapScreenKey=ticketDashboardScreen.
            if (!loadDrawer) {
                startScreen = "asapDrawerNavigationScreen"
            }
            inflatePlatformScreen(startScreen, bundle)
        }

        // Below API 35, the window colours the status bar itself, so the spacer view that would
        // cover that area is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            window.statusBarColor =
                DeskCommonUtil.getInstance().currentThemeBuilder.colorPrimaryDark

            val topSpace = findViewById<View>(R.id.top_space)
            topSpace.visibility=View.GONE
        }

        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // From API 35 the app draws behind the system bars, so insets are applied by hand:
                // the root gets side and bottom padding, and top_space fills the status-bar
                // height.
                val rootView = findViewById<View>(R.id.activity_root)
                // Pads the root inside the system bars, or above the keyboard while it is shown
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                    val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())

                    // The keyboard inset replaces the navigation-bar inset while the keyboard
                    // shows; e.g. an 800 px keyboard over a 48 px bar gives 800 px of bottom
                    // padding. Top padding is left unchanged because top_space covers it.
                    val keyboardInset = insets.getInsets(WindowInsetsCompat.Type.ime())
                    val bottomPadding = if (
                        insets.isVisible(WindowInsetsCompat.Type.ime())
                    ) {
                        keyboardInset.bottom
                    } else {
                        statusBarInsets.bottom
                    }
                    v.setPadding(
                        statusBarInsets.left,
                        v.paddingTop,
                        statusBarInsets.right,
                        bottomPadding
                    )

                    // The padded side and bottom areas show this black background behind the
                    // system bars.
                    val blackColor = Color.BLACK
                    v.setBackgroundColor(blackColor)
                    insets
                }

                val space = findViewById<View>(R.id.top_space)
                // Sizes the top space to the status bar and paints it in the theme colour
                ViewCompat.setOnApplyWindowInsetsListener(space) { v, insets ->
                    val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())

                    val params = v.layoutParams
                    // Makes the spacer exactly as tall as the status bar or display cutout, e.g.
                    // 24 dp on a typical phone.
                    params.height = topInset.top
                    val primaryDarkColor = DeskCommonUtil.getInstance().currentThemeBuilder.colorPrimaryDark

                    v.setBackgroundColor(primaryDarkColor)
                    // Consuming here stops the insets from reaching any views below the spacer.
                    WindowInsetsCompat.CONSUMED
                }
                // Dark status-bar icons are requested only when the theme colour counts as light.
                WindowCompat.getInsetsController(window, window.decorView).apply {
                    isAppearanceLightStatusBars = isLightBackground()
                }
            }

    }
    /**
     * Weighted brightness of the theme's colorPrimaryDark. White gives 1.0 (light). Pure red gives
     * 0.299 (dark). Mid grey 128,128,128 gives about 0.502, just above the 0.5 cutoff, so it
     * counts as light.
     */
    private fun isLightBackground(): Boolean {
        val color = DeskCommonUtil.getInstance().currentThemeBuilder.colorPrimaryDark
        val r = Color.red(color) / 255.0
        val g = Color.green(color) / 255.0
        val b = Color.blue(color) / 255.0
        val luminance = 0.299 * r + 0.587 * g + 0.114 * b
        return luminance > 0.5
    }

    /**
     * The platform inflates screens into this view, so activity_zdp_base, set in onCreate, must
     * contain it.
     */
    override fun provideContainerViewId(): Int = R.id.platform_container

    override fun provideAppId(): String = "ZohoDeskASAPSDK"

    /**
     * Builds a new bridge on each call, passing this activity and the three screen-definition data
     * file names.
     */
    override fun provideDataProvider(): ZPlatformDataProvider = ZDPortalPlatformDataBridge(this, listOf("ASAP_COMMUNITY.dat", "ASAP_KB.dat", "ASAP_TICKETS.dat"))

    /**
     * Handles only the share action and returns true for it; every other key returns false. A
     * missing urlToShare is passed on as an empty string.
     */
    override fun onZPlatformAction(screenId: String, actionKey: String, data: ZPlatformPatternData?, passData: () -> Bundle?): Boolean {
        when (actionKey) {
            "articleShareViewClicked" -> {
                DeskCommonUtil.getInstance().handleShare(passData.invoke()?.getString("urlToShare") ?: "", this)
                return true
            }
        }
        return false
    }
}
