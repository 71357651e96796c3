/*
 * Handles a tap on a quality row. Row 0 removes the video size limits, and any other row caps the
 * video size at that row's width and height. It then stores the choice in
 * QualityAdapter.selectedIndex, hides the season selector's next button, sends analytics and
 * refreshes the adapter.
 */
package app.ui.settings

import android.view.View
import app.databinding.ContentTitleBinding2
import app.launcher.BindingAdapter
import com.bratemex.aol.R
import com.bratemex.aol.model.controller.QualitySelectorModel
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity

class QualityClickListener(
    item: QualitySelectorModel?,
    private val position: Int,
    private val adapter: QualityAdapter
) :
    BindingAdapter.BindingClickHandler<ContentTitleBinding2, QualitySelectorModel>(item) {
    override fun onClick(v: View?) {
        if (v != null)
            when (v.id) {
                R.id.contentTitle -> {

                    val listener = adapter.listener
                    val dat = adapter.qualities
                    val activity = listener.activity
                    activity.binding.seasonSelectorLayout.next.visibility = View.GONE
                    // Position 0 is treated as the unconstrained choice regardless of its item's
                    // values.
                    if (position == 0) {
                        VideoDetailsActivity.clearVideoSizeConstraints(activity)
                        QualityAdapter.selectedIndex = 0
                    } else {
                        VideoDetailsActivity.setMaxVideoSize(
                            activity,
                            dat[position].width,
                            dat[position].height
                        )
                        // selectedIndex holds a height, not a list index; QualityViewBinder
                        // compares it with each item's height, so choosing a 720-high row stores
                        // 720 and highlights that row.
                        QualityAdapter.selectedIndex = dat[position].height
                    }
                    // The analytics value is the row's height, including for row 0.
                    VideoDetailsActivity.sendPlayerAnalytics(
                        activity,
                        "video_quality_change",
                        dat[position].height.toString()
                    )
                    adapter.notifyDataSetChanged()

                }
            }
    }
}
