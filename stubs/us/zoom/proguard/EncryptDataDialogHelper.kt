package us.zoom.proguard

import android.content.Intent
import android.net.Uri
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Stand-in for the meeting SDK's link opener (not in this tree): a tapped link's address opens in
 * the browser.
 */
object EncryptDataDialogHelper {
    @JvmStatic
    fun openLink(fragment: Fragment, url: String?, title: String?) {
        openLink(fragment.context ?: return, url, title)
    }

    @JvmStatic
    fun openLink(context: Context, url: String?, title: String?) {
        if (url.isNullOrEmpty()) return
        Logger4.info("EncryptDataDialogHelper", "[openLink] $title")
        ActivityLauncher2.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
