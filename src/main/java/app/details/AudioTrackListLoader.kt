/*
 * Shows the audio-track chooser inside the addToListButton layout of a VideoDetailsActivity: load
 * makes actionCCRecyclerView visible, titles it "Audio Track", and fills its recyclerView with an
 * AudioLangAdapter built from a copy of the given list.
 */
package app.details

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.settings.AudioLangAdapter
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity

class AudioTrackListLoader(
    private val activity: VideoDetailsActivity,
    private val list: ArrayList<Any>
) {

    fun load() {
        val binding = activity.binding
        val ccLayout = binding.addToListButton
        ccLayout.actionCCRecyclerView.visibility = View.VISIBLE
        ccLayout.ccSelectionText.text = "Audio Track"
        // The adapter is kept in activity.eventTracker before it is attached, so the activity
        // holds the same adapter the list shows.
        activity.eventTracker =
            AudioLangAdapter(activity, ArrayList(list), AudioTrackSelectCallback(activity))
        val recyclerView = activity.binding.addToListButton.recyclerView
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(activity.eventTracker)
    }
}

class AudioTrackSelectCallback(val activity: VideoDetailsActivity)
