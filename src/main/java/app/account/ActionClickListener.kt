/*
 * Handles a click by action: 0 dismisses target as an AlertDialog, and any other value treats
 * target as a DashboardActivity and stops playback. target must be the type its action expects, or
 * the cast throws ClassCastException.
 */
package app.account

import android.app.AlertDialog
import android.view.View
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.utils.AppUtils
import app.player.PlayerManager

class ActionClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            else -> {
                val activity = target as DashboardActivity

                // Clear the player state and hide the player card
                PlayerManager.stop(true)
                // Both shared player fields are nulled along with the stop, so later reads find no
                // current item.
                AppClass.currentPlayerItem = null
                AppClass.currentPlayerInfo = null
                activity.binding.playsCard.visibility = View.GONE
                AppUtils.stopAudioService(activity)
            }
        }
    }

}
