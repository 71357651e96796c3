/*
 * Shows the notification list in Compose and turns a tapped notification into a detail screen. The
 * view model arrives in onViewModelReady and must be set before DrawContent runs. Drawing
 * registers this fragment as the view model's StreamView. A tap goes to onSubmitClick, and its
 * stream lookup answers through onStreamLoaded, which opens the video, ebook or audio detail
 * activity by content type.
 */
package com.bratemex.aol.ui.dashboard.profile.notification

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel

import app.launcher.BaseComposeFragment
import app.notification2.showNotificationScreen

import com.bratemex.aol.model.stream.GetStreamResponse
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.profile.notification.model.NotificationViewModel
import com.bratemex.aol.utils.ActivityHolder

import stream.StreamView

class NotificationFragment : BaseComposeFragment<NotificationViewModel>(), StreamView {
    /**
     * Assigned in onViewModelReady; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: NotificationViewModel

    @Composable
    override fun DrawContent() {
        // Runs on every recomposition, so the view model always reports to this fragment.
        viewModel.setViewRef(this)
        showNotificationScreen(requireContext(), viewModel, this, 
            onItemClick = { 
                viewModel.onSubmitClick(it, this)
            }
        )
    }

    override fun getViewModelClass(): Class<NotificationViewModel> {
        return NotificationViewModel::class.java
    }

    override fun onViewModelReady(vm: NotificationViewModel) {
        viewModel = vm as NotificationViewModel
    }

    // ------- StreamView Implementation -------

    override fun onStreamLoaded(response: GetStreamResponse?) {
        val bundle = Bundle()
        // A null response or any other content type opens nothing.
        when (response?.contentType) {
            "video" -> {
                // Each branch first finishes any open video details screen, whatever type is being
                // opened.
                ActivityHolder.videoDetailsActivity?.releaseAndFinish()
                bundle.putString("content_id", response.id)
                startActivityWithBundle(bundle, VideoDetailsActivity::class.java)
            }
            "ebook" -> {
                ActivityHolder.videoDetailsActivity?.releaseAndFinish()
                bundle.putString("content_id", response.id)
                startActivityWithBundle(bundle, EbookDetailsActivity::class.java)
            }
            "audio" -> {
                ActivityHolder.videoDetailsActivity?.releaseAndFinish()
                bundle.putString("content_id", response.id)
                // Audio opened from a notification carries an explicit null playlist id.
                bundle.putString("playlist_id", null)
                startActivityWithBundle(bundle, AudioDetailsActivity::class.java)
            }
            else -> {}
        }
    }

    override fun onError(code: Int, message: String?) {
    }

}
