package us.zoom.proguard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Stand-in for the meeting SDK's URL opener (not in this tree): opens this app's page in the
 * system settings (its "package:" address), where the user grants a permission.
 */
object UrlOpener {
    @JvmStatic
    fun open(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
