/*
 * Rebuilds the download list on the fragment. Toolbar views are switched by whether the list is
 * empty, then a fresh DownloadAdapter2 with an inline item callback is attached to the recycler
 * view. That callback keeps fragment.selectedGroupIds, which the download dialog later imports
 * from, in step with the checked items and the select-all box. A tapped item is opened only for
 * subscribed users: groups go to the season screen, and single videos or audios go to their detail
 * activity after an analytics event. Finally the adapter's shared select and delete modes are
 * reset and the list is redrawn.
 */
package app.download3

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ebook.DownloadAdapter2
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.ui.dashboard.download.DownloadFragment
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils

suspend fun UpdateDownloadListCoroutine(
    fragment: DownloadFragment,
    list: ArrayList<Book>
) {
    fragment.binding.categoryRecyclerView.visibility = View.VISIBLE
    // An empty list hides the select-all box and the selection text and shows the deleteText view
    // instead.
    if (list.size > 0) {
        fragment.binding.layoutToolbarCheckBox.visibility = View.VISIBLE
        fragment.binding.containerText.visibility = View.VISIBLE
        fragment.binding.deleteText.visibility = View.GONE
    } else {
        fragment.binding.layoutToolbarCheckBox.visibility = View.GONE
        fragment.binding.containerText.visibility = View.GONE
        fragment.binding.deleteText.visibility = View.VISIBLE
    }
    val layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
    val downloadFragment = fragment
    // The callback reaches the fragment through its overridden property; downloadFragment exists
    // only so that property can be set to the outer parameter.
    fragment.selectAllAdapter = DownloadAdapter2(fragment.requireContext(), list, object : DownloadItemClickCallback {
        override val fragment = downloadFragment

        override fun onItemAction(position: Int, isGroup: String, id: String?) {
        }

        override fun onItemRemoved(id: String?) {
            // Undoes onItemChecked: the id leaves the selection, and the select-all box is unticked.
            val selectedGroupIds = fragment.selectedGroupIds
            selectedGroupIds.remove(id)
            // After a removal the selection text stays visible only while ids remain, for example
            // it hides when the count drops from 1 to 0.
            fragment.binding.containerText.visibility = if (selectedGroupIds.size > 0) View.VISIBLE else View.GONE
            fragment.binding.layoutToolbarCheckBox.isChecked = false
        }

        override fun onItemClick(videos: ArrayList<DownloadedVideo>, video: DownloadedVideo?, tag: String?) {
            // Any value of the user_subscribe preference other than "1", including a missing one,
            // leads to the subscription dialog instead of opening the item.
            if (PrefManager(fragment.requireContext()).getPrefData("user_subscribe") != "1") {
                DownloadFragment.showSubscriptionDialog(fragment)
            } else {
                // Any open video details screen is released and finished before a new item is
                // opened; this happens even when video turns out to be null.
                ActivityHolder.videoDetailsActivity?.releaseAndFinish()
                if (video == null) return
                // An is_group of "1" opens the season screen; for any other value, the type
                // chooses the screen, and types other than "video" and "audio" do nothing.
                when (video.is_group) {
                    "1" -> {
                        // The analytics event is wrapped so that a failure in reading the user
                        // data or tracking only prints a stack trace and navigation still goes
                        // ahead.
                        try {
                            val tempUser = AppUtils.getUserData(fragment.requireContext())
                            fragment.firebaseAnalytics.let {
                                AnalyticsLogger.trackEvent(
                                    analytics = it,
                                    eventName = "download_item_viewed",
                                    contentId = video.contentId,
                                    contentTitle = video.title,
                                    contentType = video.type,
                                    userId = tempUser.id.toString()
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val bundle = Bundle().apply {
                            putString("SEASON_ID", video.seasonId)
                        }
                        // The season id is the only argument the season screen gets from this
                        // list.
                        fragment.requireView().findNavController().navigate(R.id.action_downloadFragment_to_downloadSeasonFragment, bundle, null)
                    }

                    else -> when (video.type) {
                        "video" -> {
                            try {
                                val tempUser = AppUtils.getUserData(fragment.requireContext())
                                fragment.firebaseAnalytics.let {
                                    AnalyticsLogger.trackEvent(
                                        analytics = it,
                                        eventName = "download_item_viewed",
                                        contentId = video.contentId,
                                        contentTitle = video.title,
                                        contentType = video.type,
                                        userId = tempUser.id.toString()
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val passDataBundle = Bundle().apply {
                                putParcelable("data", video)
                                // The "offline" source is passed along with the parcelled download
                                // for the video details screen.
                                putString("from", "offline")
                            }
                            fragment.startActivityWithBundle(passDataBundle, VideoDetailsActivity::class.java)
                        }

                        "audio" -> {
                            try {
                                val tempUser = AppUtils.getUserData(fragment.requireContext())
                                fragment.firebaseAnalytics.let {
                                    AnalyticsLogger.trackEvent(
                                        analytics = it,
                                        eventName = "download_item_viewed",
                                        contentId = video.contentId,
                                        contentTitle = video.title,
                                        contentType = video.type,
                                        userId = tempUser.id.toString()
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val bundle = Bundle().apply {
                                putParcelable("data", video)
                                // An explicit null playlist id is stored along with the download
                                // and the "offline" source.
                                putString("playlist_id", null)
                                putString("from", "offline")
                            }
                            fragment.startActivityWithBundle(bundle, AudioDetailsActivity::class.java)
                        }

                        else -> {}
                    }
                }
            }
        }

        // itemCount is the total the adapter reports; with 3 items, the third checked id makes the
        // set size 3 and ticks the select-all box.
        override fun onItemChecked(itemCount: Int, id: String) {
            val selectedGroupIds = fragment.selectedGroupIds
            selectedGroupIds.add(id)
            // After an add the set is never empty, so in practice this branch always shows the
            // selection text.
            if (selectedGroupIds.size > 0) {
                fragment.binding.containerText.visibility = View.VISIBLE
            } else {
                fragment.binding.containerText.visibility = View.GONE
            }
            // Tick the select-all box once every item is selected
            if (itemCount == selectedGroupIds.size) {
                fragment.binding.layoutToolbarCheckBox.isChecked = true
            }
        }
    })
    // The layout manager is attached before the adapter so the recycler view can lay out the new
    // rows.
    fragment.binding.categoryRecyclerView.layoutManager = layoutManager
    fragment.binding.categoryRecyclerView.adapter = fragment.selectAllAdapter
    fragment.selectAllAdapter?.apply {
        // selectMode and deleteMode are set on DownloadAdapter2 itself, not on this instance, so
        // every adapter of that type leaves select and delete mode.
        DownloadAdapter2.selectMode = false
        DownloadAdapter2.deleteMode = false
        // A full redraw makes the rows pick up the cleared modes.
        notifyDataSetChanged()
    }
}
