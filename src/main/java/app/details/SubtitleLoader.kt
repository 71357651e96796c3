/*
 * Builds the subtitle chooser in the addToListButton layout of a VideoDetailsActivity.
 * SubtitleLoader.load switches to the main thread and runs SubtitleLoadTask.load. That method
 * shows the chooser, calls loadSubtitleFormats and turns subtitleFormats into a name list headed
 * by "off". It then passes the list through AudioTrackLoader.loadAudioTracks and shows the result
 * with a SubtitleAdapter in a vertical list.
 */
package app.details

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.settings.SubtitleAdapter
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.AudioTrackLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubtitleLoader(private val activity: VideoDetailsActivity) {

    suspend fun load() {
        // View changes must run on the main thread, so callers may suspend from any dispatcher.
        withContext(Dispatchers.Main) { SubtitleLoadTask(activity).load() }
    }

    class SubtitleLoadTask(private val activity: VideoDetailsActivity) {

        fun load() {
            val binding = activity.binding
            val ccLayout = binding.addToListButton
            ccLayout.actionCCRecyclerView.visibility = View.VISIBLE
            ccLayout.ccSelectionText.text = activity.resources.getString(R.string.subtitle)
            // Called before the loop below reads activity.subtitleFormats.
            activity.loadSubtitleFormats()

            val sub = "off"
            val subtitleList = ArrayList<String?>()
            // "off" is always the first entry, even when no format yields a name.
            subtitleList.add(0, sub)

            for (i in activity.subtitleFormats.indices) {
                var filterSub: String? = null
                val subtitle = activity.subtitleFormats[i]
                val language: String? = subtitle.language
                val label: String? = subtitle.label
                var skip = false
                // Language wins over label. A format with language "und" is skipped even if it has
                // a label, and label is used only when language is null. For example, language
                // null with label "English" adds "English".
                if (language != null) {
                    filterSub = language
                    skip = language.equals("und")
                } else {
                    if (label != null) {
                        filterSub = label
                    }
                }
                // Entries are also dropped when no name was found or it is empty.
                skip = skip || filterSub == null || filterSub.length == 0
                if (!skip) {
                    val stringResult = filterSub.toString()
                    subtitleList.add(stringResult)
                }
            }

            val list1 = AudioTrackLoader.loadAudioTracks(activity, subtitleList)
            val subtitleAdapter = SubtitleAdapter(activity, ArrayList(list1), SubtitleSelectCallback(activity))
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            ccLayout.recyclerView.setLayoutManager(layoutManager)
            ccLayout.recyclerView.setAdapter(subtitleAdapter)
        }

    }
}

class SubtitleSelectCallback(val activity: VideoDetailsActivity)
