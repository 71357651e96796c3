/*
 * Turns the action string a card reports into work for the AddToPlayList fragment it was built
 * with. "remove" and "add" show the fragment's progress dialog and send a request in the view
 * model's scope. Each request carries a URL from AppUtils.getAppMaster, the stored token, the
 * playlist id and the content id. "share" opens a text chooser, and any other action opens the
 * audio details screen for the item.
 */
package com.bratemex.aol.ui.dashboard.mylist

import android.content.Intent
import android.os.Bundle

import app.ui.callbacks2.ContentPlayCallback
import app.dashboard.coroutines.AddToPlayListTask
import app.dashboard.coroutines.AddToPlaylistSender

import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ItemActionHandler(private val list: AddToPlayList) : ContentPlayCallback {

    override fun onContentPlay(content: Content?, position: Int, action: String) {
        when (action) {
            "remove" -> {
                // onPlaylistToggled in the fragment dismisses this dialog.
                list.showProgressDialog()
                val removeFromPlaylist = AppUtils.getAppMaster(list.requireContext()).result?.editContentPlaylist

                list.viewModel.viewModelScope.launch {
                    // Calling toString on nullable values means a missing URL, playlist id or
                    // content id reaches the request as the string "null".
                    AddToPlaylistSender(
                        list.viewModel,
                        position,
                        removeFromPlaylist.toString(),
                        list.prefManager.getPrefData("token"),
                        list.playlistId.toString(),
                        content?.id.toString()
                    ).send()
                }
            }

            "add" -> {
                list.showProgressDialog()
                val addToPlaylistUrl = AppUtils.getAppMaster(list.requireContext()).result?.playlistAdd

                list.viewModel.viewModelScope.launch {
                    AddToPlayListTask(
                        list.viewModel,
                        position,
                        addToPlaylistUrl.toString(),
                        list.prefManager.getPrefData("token"),
                        list.playlistId.toString(),
                        content?.id.toString()
                    ).run()
                }
            }

            "share" -> {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "Title: ${content?.shareUrl}\n${content?.id}"
                    )
                }
                list.startActivity(Intent.createChooser(shareIntent, "Share PlayList Details"))
            }

            else -> {
                // An open video details screen is released and closed before the audio details
                // screen starts.
                ActivityHolder.videoDetailsActivity?.releaseAndFinish()
                val bundle = Bundle().apply {
                    putString("content_id", content?.id)
                    putString("playlist_id", list.playlistId)
                    // The row position travels as a string, not an int.
                    putString("playlist_item_position", position.toString())
                }
                list.startActivityWithBundle(bundle, AudioDetailsActivity::class.java)
            }
        }
    }
}
