/*
 * Routes item actions from a content list on the audio details screen into that activity's state
 * and calls. An ad item with an adUrl only opens that URL. Any other item uses contentKind to
 * choose between fetching the user's playlist, sharing, or opening the item, where a paid item may
 * get a premium or login dialog instead.
 */
package com.bratemex.aol.ui.dashboard.home.details

import android.view.View
import app.player.PlayerManager
import app.ui.callbacks2.ContentPlayCallback
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.utils.AppUtils

class ContentActionHandler(private val activity: AudioDetailsActivity) : ContentPlayCallback {
    override fun onContentPlay(content: Content?, position: Int, contentKind: String) {
        content?.let {
            // An item is an ad when isAd equals 1. An ad with a null adUrl falls through to the
            // contentKind switch like normal content.
            if (it.isAd == 1) {
                val adUrl = it.adUrl
                if (adUrl != null) {
                    AppUtils.openUrl(activity, adUrl)
                    return
                }
            }
        }

        when (contentKind) {
            "play_list" -> {
                activity.showProgressDialog()
                activity.contentKind = "content"
                activity.content = content
                activity.viewModel.fetchUserPlayList(
                    AppUtils.getMasterData(activity).result?.getPlaylistUidPid.toString(),
                    activity.prefManager.getPrefData("token"),
                    AppUtils.getUserData(activity).id.toString()
                )
            }
            "share" -> {
                activity.shareContent()
            }
            "content" -> {
                // The gate applies only while the subscribe button is visible and accessType is
                // exactly "paid". A logged-in user gets the premium dialog, anyone else the login
                // dialog, and nothing below runs.
                if (activity.subscribeNow.visibility == View.VISIBLE &&
                    content?.accessType == "paid"
                ) {
                    if (activity.prefManager.getLogin("login")) {
                        activity.showPremiumDialog(null)
                    } else {
                        activity.showLoginDialog()
                    }
                    return
                }

                // Saves the position and item on the activity and stops current playback before
                // the details for the new item are shown.
                activity.currentIndex2 = position
                activity.content = content
                content?.isEpisode = true

                PlayerManager.stop(false)
                content?.seasonId

                activity.showContentDetails(
                    content?.id,
                    content?.isGroup,
                    false
                )
            }
            else -> {}
        }
    }
}
