package com.pritanor.android.optin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import com.pritanor.android.SMTActivityLifecycleCallback
import com.pritanor.android.optindialog.OptInActions
import com.pritanor.android.optindialog.OptInPromptState
import com.pritanor.android.preference.SMTPreferenceHelper

/**
 * Stand-in for the push SDK's notification opt-in helpers (absent from the tree), for
 * `OptInDisplayManager`. The prompt's URLs and intervals come from the marketing server's settings,
 * which no server gives here: the stored URLs (`optIn1Url`, `optIn2Url`) stay empty, so no prompt
 * is shown. What the manager reads back (`optIn1Viewed`, `optIn1Action`, `optInViewedTimestamp`) is
 * written here. Only the members the SDK's files call.
 */
internal object SMTOptInUtility {

    private const val PERMISSION_REQUEST_CODE = 101

    /** The first of the two prompts the manager knows. */
    @JvmStatic fun getDefaultPromptIndex(): Int = 1

    @JvmStatic fun getDefaultPromptCount(): Int = 2

    @JvmStatic fun getCurrentActivity(): Activity? = SMTActivityLifecycleCallback.getInstance().activity?.get()

    /** A stored interval counts days. */
    @JvmStatic fun getIntervalMultiplier(): Long = 24L * 60 * 60 * 1000

    @JvmStatic fun getForceRequestType(): String = "force"

    @JvmStatic fun getInstantRequestType(): String = "instant"

    @JvmStatic fun getDefaultRequestType(): String = "default"

    @JvmStatic fun getOptInState(context: Context): OptInPromptState {
        val pref = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
        return OptInPromptState().apply {
            firstOptInUrl = pref.getString("optIn1Url")
            secondOptInUrl = pref.getString("optIn2Url")
        }
    }

    /** Loads the prompt page; once it is loaded the manager is told to show it. */
    @JvmStatic fun createOptInWebView(activity: Activity, url: String, actions: OptInActions): WebView =
        WebView(activity).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, loadedUrl: String?) = actions.showWebView()
            }
            loadUrl(url)
        }

    /** Viewing (76) stamps the time both intervals count from; the first prompt keeps its view and answer (77, 78). */
    @JvmStatic fun saveOptInAction(context: Context, eventId: Int, state: OptInPromptState) {
        val pref = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
        if (eventId == 76) pref.setLong("optInViewedTimestamp", System.currentTimeMillis())
        if (!state.firstOptIn) return
        if (eventId == 76) pref.setBoolean("optIn1Viewed", true) else pref.setInt("optIn1Action", eventId)
    }

    /** A first prompt that could not be shown stays unviewed, so it is offered again. */
    @JvmStatic fun onOptInNotShown(state: OptInPromptState, context: Context) {
        if (state.firstOptIn) SMTPreferenceHelper.getAppPreferenceInstance(context, null).setBoolean("optIn1Viewed", false)
    }

    /** The system's prompt (Android 13 on); the answer is not seen by the prompt yet. */
    @JvmStatic fun requestNotificationPermission(state: OptInPromptState, activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SMTPreferenceHelper.getAppPreferenceInstance(activity, null).setBoolean("clickedAllowOrDenyOnNativePrompt", false)
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSION_REQUEST_CODE)
        }
    }

    /** Accepted where the permission can't be asked: the app's notification settings. */
    @JvmStatic fun onOptInAllowed(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
