package app.brand.usecases

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * Stand-in for the live-chat SDK's refresh after a brand content sync (the SDK's core is not in this
 * tree), posted on the main thread: it tells the SDK's screens that the brand's status and forms
 * changed, through the SDK's "receivelivechat" broadcast with the "appstatus" message that the tree
 * sends when the status changes (receivers read no more, so [isBrandSync] is not passed on).
 */
class ContentListProvider(private val isBrandSync: Boolean) : Runnable {
    override fun run() {
        val application = MobilistenInitProvider.Companion.getApplication() ?: return
        LocalBroadcastManager.getInstance(application)
            .sendBroadcast(Intent("receivelivechat").putExtra("message", "appstatus"))
    }
}
