/*
 * Reacts to each track change of the activity's player in three independent steps. It sets
 * activity.orientationMode from the video formats found through the DefaultTrackSelector. It
 * reapplies SubtitleAdapter.selectedSubtitle to the player's track selection parameters. It also
 * reapplies QualityAdapter.selectedIndex as a maximum video size.
 */
package app.details

import android.util.Log
import app.ui.settings.QualityAdapter
import app.ui.settings.SubtitleAdapter
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.MimeTypes
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity

class VideoOrientationListener(private val activity: VideoDetailsActivity) : Player.Listener {

    override fun onTracksChanged(tracks: Tracks) {
        val list = activity.qualityModels
        // as? yields null when there is no player or its selector is not a DefaultTrackSelector,
        // and then the orientation step is skipped.
        val trackSelector = activity.player?.trackSelector as? DefaultTrackSelector

        val mappedTrackInfo = trackSelector?.currentMappedTrackInfo

        if (mappedTrackInfo != null) {

            // Every video format in every renderer and group is checked, and each one overwrites
            // orientationMode, so the last one found decides.
            for (i in 0 until mappedTrackInfo.rendererCount) {
                val trackGroups = mappedTrackInfo.getTrackGroups(i)
                for (j in 0 until trackGroups.length) {
                    val group = trackGroups.get(j)
                    for (k in 0 until group.length) {
                        val format = group.getFormat(k)
                        if (MimeTypes.isVideo(format.sampleMimeType)) {
                            // A format 1080 wide and 1920 high gives portrait, while a square
                            // format with equal sides gives landscape.
                            if (format.height > format.width) {
                                activity.orientationMode = "portrait"
                                Log.d("VideoOrientation", "Video is vertical (portrait)")
                            } else {
                                activity.orientationMode = "landscape"
                                Log.d("VideoOrientation", "Video is horizontal (landscape)")
                            }
                        }
                    }
                }
            }
        }

        val current = SubtitleAdapter.selectedSubtitle
        // Text parameters are rebuilt whenever a subtitle entry is selected. Disabling text
        // tracks follows activity.subtitlesDisabled.
        if (current != null) {
            // With no player, no subtitle setting is applied.
            activity.player?.let { player ->
                val parametersBuilder = player.trackSelectionParameters.buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, activity.subtitlesDisabled)
                // A preferred text language is set only when text tracks stay enabled and a real
                // language is selected.
                if (!activity.subtitlesDisabled && current != "off") {
                    parametersBuilder.setPreferredTextLanguages(current)
                }
                player.trackSelectionParameters = parametersBuilder.build()
            }
        }

        if (list.isNotEmpty()) {
            for (quality in list) {
                // selectedIndex is compared with each quality's height. The break makes the first
                // match win, and no match leaves the video size as it was.
                val selectedHeight = QualityAdapter.selectedIndex
                if (quality.height == selectedHeight) {
                    // A selected value of 0 lifts the size limits; otherwise a matching quality of
                    // 1280 by 720 caps the video at that width and height.
                    if (selectedHeight == 0) {
                        VideoDetailsActivity.clearVideoSizeConstraints(activity)
                    } else {
                        VideoDetailsActivity.setMaxVideoSize(activity, quality.width, quality.height)
                    }
                    break
                }
            }
        }
    }
}
