/*
 * Handles a tap on a caption row. It applies the chosen text-track setting to the activity's
 * player and records the choice in SubtitleAdapter.selectedSubtitle. It then hides the caption
 * list, sends an analytics event and refreshes the adapter so every row redraws its highlight.
 */
package app.ui.settings

import android.annotation.SuppressLint
import android.view.View
import app.databinding.ContentTitleBinding2
import app.launcher.BindingAdapter
import com.google.android.exoplayer2.C
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.SubTitleModel

class CaptionClickListener(
    item: SubTitleModel?,
    private val position: Int,
    private val adapter: SubtitleAdapter
) :
    BindingAdapter.BindingClickHandler<ContentTitleBinding2, SubTitleModel>(item) {
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View?) {
        // Only a non-null view whose id is R.id.contentTitle is handled; any other tap does
        // nothing.
        if (v != null)
            when (v.id) {
                R.id.contentTitle -> {
                    val listener = adapter.listener
                    val data = adapter.subtitles
                    listener.activity.player?.let {
                        // An id of "off" disables the text track type. Any other id becomes the
                        // preferred text language, and "en" is used when the row or its id is
                        // null. For example, id "fr" keeps text enabled and prefers "fr".
                        val isDisabled = data?.get(position)?.getId() == "off"
                        val language = data?.get(position)?.getId() ?: "en"
                        val trackSelectionParameters =
                            it.trackSelectionParameters.buildUpon()
                                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, isDisabled)
                        // Set the preferred language unless captions are turned off
                        if (!isDisabled) {
                            trackSelectionParameters.setPreferredTextLanguages(language)
                        }
                        listener.activity.subtitlesDisabled = isDisabled
                        // The edited builder only takes effect once it is built and assigned back
                        // to the player.
                        it.trackSelectionParameters = trackSelectionParameters.build()
                    }
                    // The selection is stored even when the player is null, using the same "en"
                    // fallback, and it is also the value sent with the analytics event.
                    SubtitleAdapter.selectedSubtitle = data?.get(position)?.getId() ?: "en"
                    listener.activity.binding.addToListButton.actionCCRecyclerView.setVisibility(View.GONE)
                    VideoDetailsActivity.sendPlayerAnalytics(
                        listener.activity,
                        "video_captions_change",
                        SubtitleAdapter.selectedSubtitle
                    )
                    adapter.notifyDataSetChanged()
                }
            }
    }
}
