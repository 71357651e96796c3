/*
 * Shows a full-screen popup holding a WebView for a two-stage notification opt-in and records what
 * the user does with it. showOptIn checks preferences and permission state, builds an
 * OptInPromptState, picks the first or second stage URL through selectOptInUrl and has
 * SMTOptInUtility build the WebView with this object as the OptInActions callback; showWebView
 * then opens the popup on the UI thread. The OptInActions callbacks dismiss the popup and log an
 * event through logOptInEvent. isShowing, isDismissed and optInState live in the companion object,
 * while the singleton holds the popup, WebView and URL. reRenderOptIn rebuilds the WebView after a
 * screen change without logging the display event again.
 */
package com.pritanor.android.optindialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import com.pritanor.android.SmartechInternal
import com.pritanor.android.event.SMTEventId
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.SMTNetworkUtil
import com.pritanor.android.optin.SMTOptInUtility
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.tracking.EventTracker
import com.pritanor.android.utility.SMTCommonUtility

internal class OptInDisplayManager : OptInActions  {

    private val logTag = "c"
    /**
     * Created in showPopup and closed through dismissPopupWindow or dismissPopupSafely.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Set when SMTOptInUtility builds the view; showWebView needs it non-null, and onDismissed
     * destroys it and clears it.
     */
    private var webView: WebView? = null

    /**
     * Last URL picked by showOptIn; empty means no stage was eligible, and reRenderOptIn reuses
     * it.
     */
    private var optInUrl: String = ""

    /**
     * Decides whether showPopup logs event 76: showOptIn sets it true, and reRenderOptIn sets it
     * false so a redisplay is not counted as a new showing.
     */
    private var canShowPrompt: Boolean = true




    /**
     * Runs through the companion's dismissPopup from PopupDismissTask; PopupWindow.dismiss fires
     * the dismiss listener set in showPopup.
     */
    private fun dismissPopupWindow() {
        popupWindow?.dismiss()
    }


    /**
     * Reached through handleDismiss from the popup's dismiss listener; the flag stops
     * reRenderOptIn from bringing back a prompt that was closed.
     */
    private fun onDismissed() {
        isDismissed = true
        webView?.destroy()
        webView = null
        SMTLogger.v(logTag, "SmartechOptIn: dismissed opt in : $isDismissed")
    }


    /**
     * PopupWindow has to be changed on the UI thread, so the dismissal is posted to the current
     * activity; with no activity or no visible popup nothing happens.
     */
    private fun dismissPopupSafely(){
        try {
            if (popupWindow?.isShowing == true) {
                SMTOptInUtility.getCurrentActivity()?.runOnUiThread(PopupDismissTask(this))
            }
        }catch (e: Throwable){
            SMTLogger.printStackTrace(e)
        }
    }

    // Shows the opt in again after the screen changed while it was on display
    fun reRenderOptIn() {
        try {
            // Acts only while a prompt has been shown and not closed; otherwise a screen change
            // leaves things as they are.
            if (isShowing && !isDismissed) {
                if (popupWindow?.isShowing == true) {
                    popupWindow?.dismiss()
                }
                val activity = SMTOptInUtility.getCurrentActivity()
                if (activity != null) {
                    if (optInUrl.isNotEmpty()) {
                        canShowPrompt = false
                        // The new WebView is built 200 ms later on the main looper; once it is
                        // ready, showWebView opens a fresh popup.
                        Handler(Looper.getMainLooper()).postDelayed({
                            SMTLogger.v(logTag, "SmartechOptIn: Re rendering the optin on screen change")
                            webView = SMTOptInUtility.createOptInWebView(activity, optInUrl, this)
                        }, 200L)
                        return
                    }
                    SMTLogger.d(logTag, "SmartechOptIn: error in getting url")
                    // With no URL to reload, the state is stored as if the prompt had not been
                    // shown (first stage only).
                    persistOptInState(optInState, activity)
                }
            }
        }catch (e: Throwable){
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Stops early when the auto-ask preference is 1, when notifications are already enabled, or
     * when no activity is in the foreground.
     */
    fun showOptIn(context: Context, forceOptIn: Boolean, instantOptIn: Boolean){
        try {
            val pref = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
            val optInType = pref.getInt("smt_is_auto_ask_notification_permission", 0)

            if (optInType == 1) {
                SMTLogger.v(logTag, "SmartechOptIn: Auto ask permission is enabled, double opt is not supported")
                return
            }
            if (SMTCommonUtility.areNotificationsEnabled(context)) {
                SMTLogger.v(logTag, "SmartechOptIn: Not eligible to display Opt In dialog, Notification permission already enabled or Opt in Interval not Expired")
                return
            }
            val activity = SMTOptInUtility.getCurrentActivity()
            if (activity == null) {
                SMTLogger.e(logTag, "SmartechOptIn: Application isn't in foreground so rejecting the DoubleOptIn request")
                return
            }
            // State, URL and WebView are set up on the UI thread because the WebView is built
            // against the activity.
            activity.runOnUiThread {
                optInState = createState(context, forceOptIn, instantOptIn)
                if (SMTNetworkUtil.hasInternetConnectionAvailable(context)){
                    optInUrl = selectOptInUrl(optInState, activity)
                    if (optInUrl.isNotEmpty()) {
                        canShowPrompt = true
                        SMTLogger.internal(logTag, "is instant opt in : $instantOptIn")
                        SMTLogger.internal(logTag, "is force opt in : $forceOptIn")
                        SMTLogger.internal(logTag, "opt in url to show : $optInUrl")

                        webView = SMTOptInUtility.createOptInWebView(activity, optInUrl , this)
                    } else {
                        SMTLogger.d(logTag, "SmartechOptIn: opt in url is empty as no eligible opt in found")
                    }
                }else{
                    SMTLogger.d(logTag, "SmartechOptIn: Network connection is not available.")
                    // Offline, nothing is shown, but a first-stage state is still stored through
                    // persistOptInState.
                    persistOptInState(optInState, context)
                }
            }
        }catch (e:Throwable){
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Returns the URL of the eligible stage, or "" when that stage's interval has not passed or an
     * error occurs; it also sets state.firstOptIn, which later picks the prompt number in
     * logOptInEvent and whether persistOptInState stores anything.
     */
    private fun selectOptInUrl(state: OptInPromptState, activity: Activity): String {
        var optInUrlToShow = ""
        try {
            if (checkNotificationPermissionState(activity) == true){
                if (isIntervalExpired(activity, state, true)) {
                    state.firstOptIn = true
                    optInUrlToShow = state.firstOptInUrl
                    SMTLogger.v(logTag, "SmartechOptIn: First opt in is eligible to show")
                }
            }else{
                if (isIntervalExpired(activity, state, false)) {
                    state.firstOptIn = false
                    optInUrlToShow = state.secondOptInUrl
                    SMTLogger.v(logTag, "SmartechOptIn: Second opt in is eligible to show")
                }
            }
        }catch (e: Throwable){
            SMTLogger.printStackTrace(e)
        }
        return optInUrlToShow
    }

    /**
     * Returns only Booleans despite the Any type, which is why the caller compares with == true.
     * Below Android 13 (TIRAMISU) it always returns false, so only the second stage can be picked.
     * On 13 and later the first stage is chosen when it has not been viewed yet, when the stored
     * optIn1Action is 78, or when the native prompt was not acted on. With action 77 it repeats
     * only while the system would still show a permission rationale; any other stored value falls
     * through to false.
     */
    private fun checkNotificationPermissionState(activity: Activity): Any {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val pref = SMTPreferenceHelper.getAppPreferenceInstance(activity, null)
                val userActioned = pref.getBoolean("clickedAllowOrDenyOnNativePrompt", false)
                val alreadyOptIn1Viewed = pref.getBoolean("optIn1Viewed")
                val optIn1Action = pref.getInt("optIn1Action")

                if (!alreadyOptIn1Viewed) {
                    SMTLogger.internal(logTag, "SmartechOptIn: First opt in not viewed")
                    return true
                } else if (optIn1Action == 78) {
                    SMTLogger.internal(logTag, "SmartechOptIn: First opt in was denied")
                    return true
                } else if (!userActioned) {
                    SMTLogger.internal(logTag, "SmartechOptIn: First opt in was allowed and clicked outside or back on native prompt")
                    return true
                } else if (optIn1Action == 77) {
                    val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)
                    SMTLogger.internal(logTag, "SmartechOptIn: First opt in was allowed and denied on native prompt, so checking rationale permission : $shouldShowRationale")
                    return shouldShowRationale
                }
            }
        }catch (e: Throwable){
            SMTLogger.printStackTrace(e)
        }
        return false
    }

    /**
     * PopupWindow wraps the content in an extra container when a background is set, so the
     * window's root view is one parent higher in that case. Its layout params are
     * WindowManager.LayoutParams only once the popup is attached, so this must run after
     * showAtLocation.
     */
    private fun applyDimAmount(window: PopupWindow, dimAmount: Float) {
        try {
            val rootView = if (window.background == null) {
                window.contentView.parent as View
            } else {
                window.contentView.parent.parent as View
            }

            val windowManager = window.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = rootView.layoutParams as WindowManager.LayoutParams

            // FLAG_DIM_BEHIND is OR-ed in so existing window flags are kept; updateViewLayout
            // applies the new params.
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            params.dimAmount = dimAmount

            windowManager.updateViewLayout(rootView, params)
        }catch (e:Throwable){
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * OptInActions callback that displays the prepared WebView; if none was built, the first-stage
     * state is stored instead.
     */
    override fun showWebView(){
        try {
            SMTOptInUtility.getCurrentActivity()?.apply {
                if (webView != null){
                    runOnUiThread {
                        showPopup(optInState, webView!!)
                    }
                }else{
                    SMTLogger.d(logTag, "SmartechOptIn: error in creating webview")
                    persistOptInState(optInState, this)
                }
            }
        }catch (e:Throwable){
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Opens a focusable full-screen popup, marks the prompt as showing and not dismissed, and logs
     * event 76 only when canShowPrompt is true.
     */
    private fun showPopup(state: OptInPromptState, view: View) {
        SMTOptInUtility.getCurrentActivity()?.let { activity ->
            try {
                val rootView = if (view is WebView) view else view.rootView
                popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
                // A transparent drawable keeps the page's own look and makes the background
                // non-null, which selects the deeper root view in applyDimAmount.
                popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow!!.showAtLocation(rootView, Gravity.CENTER, 0, 0)
                isDismissed = false
                isShowing = true
                SMTLogger.v(logTag, "SmartechOptIn: Showing opt in : $isShowing")

                popupWindow!!.setOnDismissListener(PopupDismissListener(this))

                applyDimAmount(popupWindow!!, 0.2f)

                if (canShowPrompt) {
                    logOptInEvent(76, state, activity)
                }
            } catch (e: Throwable) {
                SMTLogger.e(logTag, "SmartechOptIn: Opt display issue.")
                SMTLogger.printStackTrace(e)
            }
        }
    }

    /**
     * Only first-stage states are handed to onOptInNotShown; a second-stage state is left
     * unrecorded.
     */
    private fun persistOptInState(state: OptInPromptState, context: Context){
        try {
            if (state.firstOptIn) {
                SMTOptInUtility.onOptInNotShown(state, context)
            }
        }catch (e: Throwable){
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Builds properties and saves and tracks the event under application context so no activity is
     * held. Prompt is 1 or 2 with the matching URL; requestType favours force over instant over
     * default, so a state with both flags true reports the force type.
     */
    private fun logOptInEvent(eventId: Int, state: OptInPromptState, context: Context){
        try {
            val props = HashMap<String, Any>()
            if (state.firstOptIn) {
                props["prompt"] = 1
                props["promptUrl"] = state.firstOptInUrl
            } else {
                props["prompt"] = 2
                props["promptUrl"] = state.secondOptInUrl
            }

            props["requestType"] = when {
                state.forceOptIn -> SMTOptInUtility.getForceRequestType()
                state.instantOptIn -> SMTOptInUtility.getInstantRequestType()
                else -> SMTOptInUtility.getDefaultRequestType()
            }

            SMTOptInUtility.saveOptInAction(context.applicationContext, eventId, state)
            EventTracker.getInstance(context.applicationContext).trackEvent(eventId, SMTEventId.getEventName(eventId), props, "system_opt_in")
        }catch (e:Throwable){
            SMTLogger.printStackTrace(e)
        }
    }

    companion object {
        /**
         * getOrCreateInstance fills this once and then returns the same object.
         */
        @Volatile private var instance: OptInDisplayManager? = null

         /**
          * Shared flags: showPopup sets isShowing and clears isDismissed, onDismissed sets
          * isDismissed, and reRenderOptIn reads both.
          */
         private var isShowing: Boolean = false
         private var isDismissed: Boolean = false

        /**
         * Replaced on each showOptIn; the OptInActions callbacks and showWebView read this current
         * value.
         */
        private var optInState: OptInPromptState = OptInPromptState()

        fun getOrCreateInstance(): OptInDisplayManager = synchronized(this) {
            instance ?: synchronized(OptInDisplayManager::class.java) {
                instance ?: createInstance().also { instance = it }
            }
        }

        private fun createInstance(): OptInDisplayManager {
            return OptInDisplayManager()
        }

        /** The popup's dismiss listener (PopupDismissListener) runs this. */
        @JvmStatic fun handleDismiss(manager: OptInDisplayManager) = manager.onDismissed()

        /** The UI-thread task (PopupDismissTask) runs this. */
        @JvmStatic fun dismissPopup(manager: OptInDisplayManager) = manager.dismissPopupWindow()
    }

    /**
     * Each callback closes the popup first and then logs: 78 here, 77 for the three others.
     */
    override fun onOptInDenied(context: Context) {
        try {
            dismissPopupSafely()
            logOptInEvent(78, optInState, context)
        }catch (e:Throwable){
            SMTLogger.printStackTrace(e)
        }
    }

    override fun onOptInAccepted(context: Context) {
        try {
            dismissPopupSafely()
            logOptInEvent(77, optInState, context)
            // After the accepted event is logged, SMTOptInUtility handles the allowed outcome.
            SMTOptInUtility.onOptInAllowed(context)
        }catch (e:Throwable){
            SMTLogger.printStackTrace(e)
        }
    }

    override fun onPermissionPrompt(context: Context) {
        try {
            dismissPopupSafely()
            logOptInEvent(77, optInState, context)
            SMTOptInUtility.getCurrentActivity()?.let {activity->
                SMTLogger.v(logTag,"SmartechOptIn: requesting notification permission")
                // The permission request gets the current state; with no foreground activity only
                // the event is logged.
                SMTOptInUtility.requestNotificationPermission(optInState, activity)
            }

        }catch (e:Throwable){
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Like onPermissionPrompt, but the request goes through SmartechInternal rather than
     * SMTOptInUtility.
     */
    override fun requestPermissionFromSdk(context: Context) {
        try {
            dismissPopupSafely()
            logOptInEvent(77, optInState, context)
            SMTOptInUtility.getCurrentActivity()?.let { _ ->
                SmartechInternal.getInstance(context).requestNotificationPermission()
            }
        }catch (e:Throwable){
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Loads the stored prompt state and overlays the flags of this call.
     */
    private fun createState(
        context: Context,
        forceOptIn: Boolean,
        instantOptIn: Boolean
    ): OptInPromptState {
        val state = SMTOptInUtility.getOptInState(context)
        state.forceOptIn = forceOptIn
        state.instantOptIn = instantOptIn
        return state
    }

    /**
     * Both stages share the last-viewed timestamp but have separate interval keys. Example: with
     * optInViewedTimestamp 1,000,000 and an interval of 2, the stage is due once now is past
     * 1,000,000 plus twice the multiplier. Errors return false, so no prompt is picked.
     */
    private fun isIntervalExpired(context: Context, state: OptInPromptState, isFirstOptIn: Boolean): Boolean {
        try {
            // Force and instant requests skip the interval check.
            if (state.instantOptIn || state.forceOptIn) return true
            val optInName = if (isFirstOptIn) "optin1" else "optin2"

            val prefs = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
            val intervalKey = if (isFirstOptIn) "optIn1Interval" else "optIn2Interval"

            SMTLogger.d(logTag,"SmartechOptIn: Checking interval for $optInName")

            val lastShown = prefs.getLong("optInViewedTimestamp")
            val interval = prefs.getInt(intervalKey)

            val isOptInExpired = System.currentTimeMillis() > (lastShown + (interval * SMTOptInUtility.getIntervalMultiplier()))
            SMTLogger.d(logTag,"SmartechOptIn: is $optInName interval expired: $isOptInExpired")
            return isOptInExpired
        }catch (e:Throwable){
            SMTLogger.printStackTrace(e)
        }
        return false
    }
}
