/*
 * Hosts the bottom-navigation dashboard. init connects the nav host to the bar, routes the launch
 * bundle to a start screen, then starts analytics, the notification-permission request, the help
 * portal and an update check. setUpBundle picks the start destination from the bundle's "from"
 * value, sending signed-out users to home with a login dialog, and rebuilds the graph with that
 * start. updatePlayerBar refreshes a mini player card on each resume; it mirrors PlayerManager and
 * pauses ExoPlayerHolder's player while PlayerManager plays. Companion fields hold the launch id,
 * source and webcast/zoom flags beyond the instance, and isExiting tells onDestroy whether to tear
 * down notifications and the audio service.
 */
package com.bratemex.aol.ui.dashboard

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseActivity
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils
import com.zoho.desk.asap.ZDPHomeConfiguration
import com.zoho.desk.asap.ZDPortalHome
import com.zoho.desk.asap.api.ZohoDeskPortalSDK
import com.zoho.desk.asap.siq.ZDPortalChatUser
import com.zoho.desk.asap.siq.ZohoDeskPortalSalesIQ
import app.databinding.CardPlayerBinding
import app.dialog2.RegisterDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.launcher.BaseFragment
import app.launcher.OnOptionSelectedListener
import app.network.AppState
import app.player.ExoPlayerHolder
import app.player.PlayerManager
import app.subscription.PromotionDialog
import app.thumb.findThumbUrl

class DashboardActivity : BaseActivity<CardPlayerBinding, HomePageViewModel>(),
    BaseFragment.OnFragmentInteractionListener, OnOptionSelectedListener {

    /**
     * Assigned in setupBinding; holds the player-card views that updatePlayerBar drives.
     */
    lateinit var binding: CardPlayerBinding
    private lateinit var viewModel: HomePageViewModel
    lateinit var prefManager: PrefManager
    private lateinit var navView: BottomNavigationView
    /**
     * Null when the host fragment is missing; then setUpBundle skips navigation, the back callback
     * only releases the player, and onSupportNavigateUp throws.
     */
    var navController: NavController? = null
    private var appBarConfiguration: AppBarConfiguration? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var updateManager: AppUpdateManager? = null
    /**
     * Set by the back callback; while true, onDestroy leaves notifications and the audio service
     * alone.
     */
    private var isExiting: Boolean = false

    /**
     * Request code sent with the notification-permission request in init.
     */
    private val permissionRequestCode: Int = 12345
    private val storageRequestCode: Int = 124

    override fun setupBinding(binding: CardPlayerBinding) {
        this.binding = binding
    }

    override fun getLayoutId(): Int = R.layout.activity_dashboard


    override fun setupViewModel(viewModel: HomePageViewModel) {
        this.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<HomePageViewModel> = HomePageViewModel::class.java
    /**
     * Opens the register dialog unless one is already showing; only sign-in acts, dismissing the
     * dialog and starting LoginActivity with source as its "from" extra.
     */
    fun showLoginDialog(source: String) {
        if (!RegisterDialog.isShowing) {
            RegisterDialog().show(
                this,
                "home",
                object : RegisterDialog.RegisterDialogCallback {
                    override fun onSignInRequested(dialog: AlertDialog) {
                        dialog.dismiss()
                        val bundle = Bundle().apply {
                            putString("from", source)
                        }
                        startActivityWithBundle(bundle, LoginActivity::class.java)
                    }

                    override fun onSignUpRequested(dialog: AlertDialog) {}

                    override fun onCloseRequested(dialog: AlertDialog) {}

                })
        }
    }

    override fun init() {
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        isExiting = false
        // This is set once per init and cleared in onDestroy.
        AppState.dashboardActivity = this
        prefManager = PrefManager(this)
        viewModel.setViewRef(this)
        // Opens the downloaded-video database only when AppClass holds none yet.
        if (AppClass.getInstance().database == null) DownloadedVideoDatabase.getDatabase(this)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        supportActionBar?.hide()

        navView = findViewById(R.id.nav_view)
        val topLevelDestinations = setOf(
            R.id.navigation_home,
            R.id.navigation_mylist,
            R.id.navigation_store,
            R.id.navigation_download
        )
        // navigateUp treats these four tabs as roots and will not go up from them.
        appBarConfiguration =
            AppBarConfiguration(HashSet<Int>().apply { addAll(topLevelDestinations) })


        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.host_fragment) as? NavHostFragment
        val navController = navHostFragment?.navController

        // Without a controller the bar stays unwired and setUpBundle cannot navigate.
        if (navController != null) {
            this.navController = navController
            navView.setupWithNavController(navController)
        }
        // This replaces the listener set by setupWithNavController: the bar's tab gate.
        navView.setOnNavigationItemSelectedListener(androidx.camera.camera2.internal.MultiActionCallback(this))

        // Get bundle and proceed navigation
        intent.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")?.let { setUpBundle(it) }

        //Firebase Analytics
        FirebaseApp.initializeApp(this)
        // Analytics starts after the start screen is chosen, and dashboard_screen is logged on
        // every init.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsLogger.identifyLoggedInUser(this)
        AnalyticsLogger.logEvent(firebaseAnalytics, "dashboard_screen")

        // Notification permission needs a runtime request only from Android 13 (TIRAMISU) on;
        // below that nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            AppUtils.notificationPermission
                        }

                        else -> {
                            ""
                        }
                    }
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // Permission is not granted, request the permission
                ActivityCompat.requestPermissions(
                    this, when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            arrayOf(AppUtils.notificationPermission)
                        }

                        else -> {
                            arrayOf("")
                        }
                    }, permissionRequestCode
                )
            }

        }

        // Turns on each portal module listed here before the portal is used.
        val portalSDKConfig = ZDPHomeConfiguration.Builder()
            .isKBEnabled(true)
            .isCommunityEnabled(true)
            .isLiveChatEnabled(true)
            .isChatBotEnabled(true)
            .isAnswerBotEnabled(true)
            .isMyTicketsEnabled(true)
            .build()
        ZDPortalHome.setConfiguration(portalSDKConfig)
        // The portal's live-chat bridge, which its live-chat entry opens the chat through; the chat's visitor is the signed-in user.
        ZohoDeskPortalSDK.getInstance(this)
        ZohoDeskPortalSalesIQ.init()
        // Only a signed-in user's email, name and phone go to the chat as guest details;
        // signed-out users get none.
        if (prefManager.getLogin("login")) AppUtils.getUserData(this).let { user ->
            ZohoDeskPortalSalesIQ.setGuestUserDetails(ZDPortalChatUser().apply { email = user.email; name = user.fullName; phone = user.contactNo })
        }
        updateManager = AppUpdateManagerFactory.create(applicationContext)
        // The IO coroutine only registers the listener; the update query completes later, and an
        // available update sends the user straight to the store listing through openPlayStore.
        CoroutineScope(Dispatchers.IO).launch {
            updateManager?.appUpdateInfo?.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    openPlayStore(this@DashboardActivity)
                }
            }
        }
    }

    /**
     * Reads the launch bundle: stores id and from in the companion, may show a promotion sheet,
     * then restarts the nav graph at the screen chosen from "from". Example: from "mylist" while
     * signed out shows the login dialog with source "mylist" and starts at home.
     */
    private fun setUpBundle(bundle: Bundle) {
        val from = bundle.getString("from")
        contentId = bundle.getString("id")
        sourceFrom = from
        val promotion = bundle.getString("promotion")
        val promotionId = bundle.getString("promotionId")

        // Example: from "promotion" with promotionId "7" shows PromotionDialog with id "7"; with
        // no promotionId nothing is shown. That from then falls to the else branch below and
        // starts at the content category screen.
        if ((!promotion.isNullOrEmpty() && promotion.equals(
                "promotion",
                ignoreCase = true
            )) || from.equals("promotion", ignoreCase = true)
        ) {
            promotionId?.let {
                PromotionDialog().apply { arguments = Bundle().apply { putString("id", it) } }.show(
                    supportFragmentManager, "PromotionBottomSheet"
                )
            }
        }
        // Read once here; signed-out users asking for mylist, radio, download or account get home
        // plus the login dialog.
        val isLogin: Boolean = prefManager.getLogin("login")

        val navigationId: Int = when (from) {
            "search" -> R.id.searchFragmentNew
            "mylist" -> {
                if (isLogin) {
                    R.id.navigation_mylist
                } else {
                    showLoginDialog("mylist")
                    R.id.navigation_home
                }
            }

            "radio" -> {
                if (isLogin) {
                    R.id.navigation_radio
                } else {
                    showLoginDialog("radio")
                    R.id.navigation_home
                }
            }

            "download" -> {
                if (isLogin) {
                    R.id.navigation_download
                } else {
                    showLoginDialog("download")
                    R.id.navigation_home
                }
            }

            "account" -> {
                if (isLogin) {
                    R.id.profileItemFragment
                } else {
                    showLoginDialog("account")
                    R.id.navigation_home
                }
            }

            "webcast" -> {
                // These flags live in the companion and stay set until the back callback clears
                // them, or, for webcastMode only, an "offline" launch does.
                webcastMode = true
                R.id.dashboardToVideoContentCategoryFragment
            }

            "zoom" -> {
                zoomMode = true
                R.id.dashboardToVideoContentCategoryFragment
            }

            "splash" -> R.id.navigation_home
            "offline" -> {
                webcastMode = false
                R.id.navigation_home
            }

            "" -> R.id.navigation_home
            // Null and empty from both start at home; any unlisted value opens the content
            // category screen.
            null -> R.id.navigation_home
            else -> R.id.dashboardToVideoContentCategoryFragment
        }
        // navigation
        navController?.let { controller ->
            val navGraph = controller.navInflater.inflate(R.navigation.dashboard_navigation)
            navGraph.let {
                // The chosen screen becomes the graph's start, so after setGraph it is the root of
                // the back stack.
                it.setStartDestination(navigationId)

                val bundle = Bundle()
                bundle.putString("from", from)
                // When from is non-null, the destination also declares a nullable "from" argument
                // that defaults to it.
                from?.let { navFrom ->
                    val destination = it.findNode(navigationId)
                    destination?.let {
                        val navArgument = NavArgument.Builder()
                            .setDefaultValue(navFrom)
                            .setIsNullable(true)
                            .build()
                        it.addArgument("from", navArgument)
                    }
                }
                // Replaces the layout's graph, passing bundle as the start destination's
                // arguments.
                navController?.setGraph(navGraph, bundle)
                // The layout's graph already made its start screen; it goes now, before any view exists.
                supportFragmentManager.findFragmentById(R.id.host_fragment)?.childFragmentManager?.executePendingTransactions()
            }
        }
    }

    /**
     * Back from home closes the whole task; from any other screen it returns to home. In both
     * cases it marks the activity as exiting, clears both modes and releases the shared ExoPlayer.
     * Example: back from the store tab goes home, and a later onDestroy then skips cancelling
     * notifications.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navController?.let { controller ->
                val currentDestination = controller.currentDestination
                // Check if current destination is home
                if (currentDestination?.id == R.id.navigation_home)
                    finishAffinity()
                else
                    controller.navigate(R.id.navigation_home, null)
            }
            isExiting = true
            webcastMode = false
            zoomMode = false
            ExoPlayerHolder.player?.release()
            ExoPlayerHolder.player = null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards each result to every fragment held directly by this fragment manager, which
        // includes the nav host fragment.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        ActivityHolder.dashboardActivity = null
        // ActivityHolder is cleared unconditionally, but AppState only if it still points at this
        // instance, so a newer dashboard's registration survives.
        if (AppState.dashboardActivity === this) AppState.dashboardActivity = null
        // Only a destroy that the back callback did not start cancels all notifications and stops
        // the audio service.
        if (!isExiting) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            AppUtils.stopAudioService(this)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only the ExoPlayerHolder player; PlayerManager's player is not touched here.
        ExoPlayerHolder.player?.pause()
    }

    override fun onResume() {
        ActivityHolder.dashboardActivity = this
        // Hidden first, so the card shows only if updatePlayerBar finds PlayerManager playing.
        binding.playsCard.visibility = View.GONE
        updatePlayerBar()
        super.onResume()
    }

    /**
     * Syncs the card with PlayerManager. While it plays, shows the pause icon, title, description
     * and thumbnail, pauses ExoPlayerHolder's player and resumes PlayerManager; otherwise shows
     * the play icon and pauses PlayerManager. Listeners are set again on each call.
     */
    fun updatePlayerBar() {
        val player = PlayerManager.player
        if (player != null && PlayerManager.player?.isPlaying == true) {
            binding.closeButton.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_player_pause
                )
            )
            binding.playsCard.visibility = View.VISIBLE
            try {
                // The downloaded video's fields are used only when there is no streamed content;
                // otherwise content's are used, which may be null.
                binding.frameLayout.text =
                    if (PlayerManager.content == null && PlayerManager.downloadedVideo != null) PlayerManager.downloadedVideo?.title else PlayerManager.content?.title
                binding.container.text =
                    if (PlayerManager.content == null && PlayerManager.downloadedVideo != null) PlayerManager.downloadedVideo?.description else PlayerManager.content?.des
                // The thumbnail is the download's mediaThumb, else the episode thumb for episodes,
                // else the default thumb of content.
                AppUtils.loadImage(
                    this,
                    if (PlayerManager.content == null && PlayerManager.downloadedVideo != null) PlayerManager.downloadedVideo?.mediaThumb
                    else if (PlayerManager.content?.isEpisode == true)
                        findThumbUrl(PlayerManager.content, "episode")
                    else findThumbUrl(PlayerManager.content, null),
                    binding.audioPlayerIcon,
                    ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Pauses the holder's player before PlayerManager resumes, so the two do not play at
            // once.
            ExoPlayerHolder.player?.pause()
            PlayerManager.resume()
        } else {
            binding.closeButton.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_player_play
                )
            )
            PlayerManager.pause()
        }
        try {
            // Toggles PlayerManager's player, then calls updatePlayerBar again to swap the icon
            // and card.
            binding.closeButton.setOnClickListener {
                PlayerManager.player?.let {
                    if (it.isPlaying) it.pause() else it.play()
                }
                updatePlayerBar()
            }
            // Stops playback and hides the card without releasing the player.
            binding.playIcon.setOnClickListener {
                PlayerManager.player?.stop()
                binding.playsCard.visibility = View.GONE
            }
            // Consumes clicks so they do not reach the views below the card
            binding.playsCard.setOnClickListener { }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Requires init to have found the nav host; a null controller or configuration throws
        // here.
        val navController = navController!!
        return navController.navigateUp(appBarConfiguration!!) || super.onSupportNavigateUp()
    }

    companion object {

        /**
         * Set from the launch bundle in setUpBundle; kept in the companion, so all instances share
         * them and they outlive this one.
         */
        var contentId: String? = null
        var sourceFrom: String? = null
        var webcastMode: Boolean = false


        var zoomMode: Boolean = false


        fun openPlayStore(context: DashboardActivity) {
            val appPackageName = context.packageName
            val marketInt = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))

            val packageList: List<ResolveInfo> = context.packageManager
                .queryIntentActivities(marketInt, 0)

            var found = false

            for (info in packageList) {
                // Only the Play Store app is targeted explicitly and other market handlers are
                // ignored; if none matches, the web listing opens instead.
                if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                    val activityInfo = info.activityInfo
                    val component =
                        ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                    // NEW_TASK lets the store start from this context in its own task; CLEAR_TOP
                    // removes screens above an existing store activity in that task.
                    marketInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    marketInt.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    marketInt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    marketInt.component = component
                    context.startActivity(marketInt)
                    found = true
                    break
                }
            }

            // Reached when no activity for the market URI belongs to the Play Store.
            if (!found) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }


    }



}
