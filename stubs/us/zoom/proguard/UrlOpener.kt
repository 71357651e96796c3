package us.zoom.proguard

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Stand-in for the meeting SDK's URL opener (not in this tree): opens this app's page in the
 * system settings (its "package:" address), where the user grants a permission; and wraps an activity's intent
 * in a pending intent.
 */
object UrlOpener {
    @JvmStatic
    fun open(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens [url] in the app that handles it (the browser for a web address). */
    @JvmStatic
    fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun getActivity(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, flags)

    /** Opens the system dialer with [number] filled in. */
    @JvmStatic
    fun dial(context: Context, number: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))))
    }

    /** Whether this device can share its screen: it can when the system offers screen capture. */
    @JvmStatic
    fun isShareScreenSupported(context: Context, needDrawOverlaysPermission: Boolean): Boolean =
        context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) != null
}
