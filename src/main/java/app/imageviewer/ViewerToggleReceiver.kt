/*
 * Reads the toolbar's visibility as the current state and sets the system bars, status bar view
 * and toolbar to the opposite.
 */
package app.imageviewer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import com.zoho.livechat.android.modules.messages.ui.activities.MobilistenImageViewerActivity
import uiutils.SystemUiUtils

// Toggles the viewer's toolbar and status bar view on each broadcast.
class ViewerToggleReceiver(val activity: MobilistenImageViewerActivity): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val actionBar = activity.binding.toolbar
        // The toolbar's new visibility; it stays INVISIBLE unless the else branch shows it.
        var v = View.INVISIBLE
        // GONE and INVISIBLE both count as hidden, so either one leads to showing everything.
        if (actionBar.visibility == View.VISIBLE) {
            SystemUiUtils.setSystemBarsVisible(activity,false)
            activity.binding.statusBarView.visibility = View.INVISIBLE
        } else {
            SystemUiUtils.setSystemBarsVisible(activity,true)
            v = View.VISIBLE
            activity.binding.statusBarView.visibility = View.VISIBLE
        }
        actionBar.visibility = v
    }
}
