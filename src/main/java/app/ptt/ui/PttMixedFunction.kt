/*
 * A callback that routes by caseIndex to one of three targets. Case 0 passes a
 * PttChannelDetailFragment's channel state text view to dx6.c. Case 1 wires an
 * AudioDetailsActivity's speed recycler view to a SpeedAdapter, which reports changes through
 * SpeedChangeCallback. Any other index forwards a cx3 to zq3.e3. The target must have the type its
 * case casts to.
 */
package app.ptt.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.settings.SpeedAdapter
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import speed.SpeedChangeCallback
import us.zoom.proguard.cx3
import us.zoom.proguard.dx6
import us.zoom.proguard.zq3

class PttMixedFunction(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val fragment = target as PttChannelDetailFragment
                // The binding may be null, so dx6.c may receive null.
                dx6.c(fragment.binding?.channelStateText)
                Unit
            }
            1 -> {
                val activity = target as AudioDetailsActivity
                // Only an ArrayList is accepted; any other list type throws ClassCastException.
                val list = p1 as ArrayList<*>
                // Fills the playback speed list of the audio details screen
                val callback = SpeedChangeCallback(activity)
                val adapter = SpeedAdapter(activity, list, callback)
                activity.actionSpeedRecyclerView.adapter = adapter
                // A vertical layout with reverse set to false, so items run top to bottom.
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                activity.actionSpeedRecyclerView.layoutManager = layoutManager
                Unit
            }
            else -> zq3.e3(target as us.zoom.zmsg.view.mm.message.a_2, p1 as cx3)
        }
    }
}
