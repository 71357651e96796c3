/*
 * Routes three unrelated callbacks through one object. Each override casts the shared target to
 * the type it needs, so only the method that matches target's runtime type can run without a
 * ClassCastException. The event callback forwards its event unchanged. The future resolver makes
 * one call on its target and then completes at once. The bottom-navigation listener decides tab by
 * tab whether to navigate, and returns true only after it has navigated, which lets the view mark
 * that tab selected; every refusal returns false, so the previously selected tab stays
 * highlighted.
 */
package androidx.camera.camera2.internal

import us.zoom.proguard.t22

/**
 * Shared callback: resolves the post-capture future, forwards Zapp action sheet events and
 * handles bottom navigation of the dashboard, depending on what [target] is.
 */
class MultiActionCallback(@JvmField val target: Any) :
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>,
    us.zoom.proguard.n55.b_2,
    com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Requires target to be a ZmZappActionSheet and passes it, with the event, unchanged to that
     * class's static R.
     */
    override fun a(event: t22?) {
        val it = target as com.belrozo.videobox.conference.ui.container.control.zapp.ZmZappActionSheet
        com.belrozo.videobox.conference.ui.container.control.zapp.ZmZappActionSheet.R(it, event)
    }

    /**
     * The call on the target runs before the completer is set, so the future completes with null
     * only after that call returns; if the call throws, the completer is never set. The returned
     * string is the adapter's debug label.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any? {
        val it = target as j1_2.c_2
        it.b.i.c()
        completer.set(null)
        return "invokePostCaptureFuture"
    }

    override fun onNavigationItemSelected(item: android.view.MenuItem): Boolean {
        val dashboardActivity = target as com.bratemex.aol.ui.dashboard.DashboardActivity
        val isWebcastMode = com.bratemex.aol.ui.dashboard.DashboardActivity.webcastMode
        
        val navController = dashboardActivity.navController
        val currentDest = navController?.currentDestination
        // currentDestId is null when there is no nav controller or no current destination, so the
        // same-tab checks below never match and navigation is attempted.
        val currentDestId = if (navController != null && currentDest != null) {
            currentDest.id
        } else null

        // Home neither pauses the player nor checks login; re-selecting it while already on home
        // returns false, and when offline it only shows a toast.
        if (item.itemId == com.bratemex.aol.R.id.navigation_home) {
            if (currentDestId != null && currentDestId == com.bratemex.aol.R.id.navigation_home) return false
            if (!dashboardActivity.isNetworkConnected()) {
                com.bratemex.aol.utils.ToastUtils.showCustomToast(dashboardActivity, dashboardActivity.resources.getString(com.bratemex.aol.R.string.please_check_your_internet_connection), 1)
                return false
            }
            // Every navigating branch first pops back to home without removing home itself, so the
            // chosen tab is pushed on top of home rather than on top of the previous tab.
            dashboardActivity.navController?.popBackStack(com.bratemex.aol.R.id.navigation_home, false)
            dashboardActivity.navController?.navigate(com.bratemex.aol.R.id.navigation_home, null, null)
            return true
            
        } else if (item.itemId == com.bratemex.aol.R.id.navigation_mylist) {
            if (currentDestId != null && currentDestId == com.bratemex.aol.R.id.navigation_mylist) return false
            // The player is paused before the network check, so it stays paused even when the
            // switch is refused.
            app.player.ExoPlayerHolder.player?.pause()
            if (!dashboardActivity.isNetworkConnected()) {
                com.bratemex.aol.utils.ToastUtils.showCustomToast(dashboardActivity, dashboardActivity.resources.getString(com.bratemex.aol.R.string.please_check_your_internet_connection), 1)
                return false
            }
            // A logged-in user passes only when the stored subscription flag is exactly "1".
            // Otherwise the subscribe dialog opens unless its static shown flag is already set,
            // and the tab is refused either way; logged-out users get the login dialog tagged
            // "mylist".
            if (dashboardActivity.prefManager.getLogin("login")) {
                if (dashboardActivity.prefManager.getPrefData("user_subscribe") != "1") {
                    if (!app.dialog2.SubscribeNowDialog.shown) {
                        val subscribeNowDialog = app.dialog2.SubscribeNowDialog()
                        subscribeNowDialog.show(dashboardActivity, listener.SubscribeListener(dashboardActivity), null, null)
                    }
                    return false
                }
            } else {
                dashboardActivity.showLoginDialog("mylist")
                return false
            }
            dashboardActivity.navController?.popBackStack(com.bratemex.aol.R.id.navigation_home, false)
            dashboardActivity.navController?.navigate(com.bratemex.aol.R.id.navigation_mylist, null, null)
            return true
            
        } else if (item.itemId == com.bratemex.aol.R.id.navigation_store) {
            if (currentDestId != null && currentDestId == com.bratemex.aol.R.id.navigation_store) return false
            app.player.ExoPlayerHolder.player?.pause()
            if (!dashboardActivity.isNetworkConnected()) {
                com.bratemex.aol.utils.ToastUtils.showCustomToast(dashboardActivity, dashboardActivity.resources.getString(com.bratemex.aol.R.string.please_check_your_internet_connection), 1)
                return false
            }
            dashboardActivity.navController?.popBackStack(com.bratemex.aol.R.id.navigation_home, false)
            dashboardActivity.navController?.navigate(com.bratemex.aol.R.id.navigation_store, null, null)
            // After navigating, the store tab hides the plays card and also stops the player
            // manager, which goes beyond the pause done above.
            dashboardActivity.binding.playsCard.visibility = android.view.View.GONE
            app.player.PlayerManager.stop(true)
            return true
            
        } else if (item.itemId == com.bratemex.aol.R.id.navigation_download) {
            if (currentDestId != null && currentDestId == com.bratemex.aol.R.id.navigation_download) return false
            app.player.ExoPlayerHolder.player?.pause()
            // Logged-in users reach downloads without any network check. Logged-out users get the
            // login dialog only when online, and the connection toast otherwise.
            if (dashboardActivity.prefManager.getLogin("login")) {
                dashboardActivity.navController?.popBackStack(com.bratemex.aol.R.id.navigation_home, false)
                dashboardActivity.navController?.navigate(com.bratemex.aol.R.id.navigation_download, null, null)
                return true
            } else {
                if (dashboardActivity.isNetworkConnected()) {
                    dashboardActivity.showLoginDialog("download")
                } else {
                    com.bratemex.aol.utils.ToastUtils.showCustomToast(dashboardActivity, dashboardActivity.resources.getString(com.bratemex.aol.R.string.please_check_your_internet_connection), 1)
                }
                return false
            }
        } else if (item.itemId == com.bratemex.aol.R.id.navigation_help) {
            if (currentDestId != null && currentDestId == com.bratemex.aol.R.id.navigation_help) return false
            app.player.ExoPlayerHolder.player?.pause()
            val dataCenter = asap.AsapUtils.dataCenter
            val userData = com.bratemex.aol.utils.AppUtils.getUserData(dashboardActivity)
            // The name falls back to the email when it is null or blank, then to "Guest User"; for
            // example, a name of "  " with a null email gives "Guest User". A blank contact number
            // and a null email both become empty strings.
            val fullName = userData.fullName?.takeIf { !it.isBlank() } ?: userData.email ?: "Guest User"
            val contactNo = userData.contactNo?.takeIf { !it.isBlank() } ?: ""
            val email = userData.email ?: ""
            com.zoho.desk.asap.chatkit.ZohoDeskPortalChatKit.setBMContactInfo(dashboardActivity, fullName, contactNo, email)
            android.util.Log.d("AsapUtils", "zdPortalHome: " + userData.contactNo)
            com.zoho.desk.asap.ZDPortalHome.show(dashboardActivity)
            // Help opens the portal over the current screen and returns false, so the help tab is
            // never marked selected.
            return false
        }
        // Item ids not handled above are refused.
        return false
    }
}
