/*
 * Lists the signed-in user's playlists in a RecyclerView. onViewReady creates the PrefManager that
 * setUpPlaylists needs for the token. setUpPlaylists then builds the request URL, starts
 * PlayListDecryptJob on the view model's scope, wires the adapter and touch handling, and
 * subscribes to the view model's results. Answers reach the screen only through LiveData observers
 * tied to the view lifecycle: PlaylistResponseHandler for lists, onPlaylistsNotLoaded for
 * playlistIdLiveData, and PlaylistLoadingHandler for lookUpLiveData.
 */
package com.bratemex.aol.ui.dashboard.mylist

import android.view.View
import android.widget.PopupWindow

import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dashboard.cards.UserPlaylistAdapter
import app.databinding.PlaylistOptionsBinding
import app.databinding.RecyclerBinding
import app.favourites.PlaylistDiffCallback
import app.favourites.PlaylistDragCallback
import app.favourites.PlaylistItemListener
import app.favourites.PlaylistResponseHandler
import app.launcher.BaseFragment
import app.lookup.PlaylistLoadingHandler
import app.playlist.async.PlayListDecryptJob

import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.ui.dashboard.mylist.model.PlayListViewModel
import com.bratemex.aol.utils.AppUtils

import kotlinx.coroutines.launch


class PlaylistFragment : BaseFragment<RecyclerBinding, PlayListViewModel>() {

  internal lateinit var binding: RecyclerBinding
  private lateinit var viewModel: PlayListViewModel

   lateinit var prefManager: PrefManager

    var playlistSelectionListener: PlaylistOptionsBinding? = null
  private var emptyView: View? = null
  var playlistName: String? = null
  var playlistId: String? = null
  var popupWindow: PopupWindow? = null
  lateinit var userPlaylistAdapter: UserPlaylistAdapter
  /**
   * Both positions start at RecyclerView.NO_POSITION, meaning no row is chosen yet.
   */
  var selectedPosition: Int = RecyclerView.NO_POSITION
  var pendingPosition: Int = RecyclerView.NO_POSITION


  override fun getLayoutId() = R.layout.playlist_fragment

  override fun getScreenName(): String {
    return "Playlist"
  }

  override fun setViewModel(viewModel: PlayListViewModel) {
    this.viewModel = viewModel
  }

  override fun onViewReady() {


    // Must run before setUpPlaylists, which reads the token from it.
    prefManager = PrefManager(requireContext())



    setUpPlaylists()

    viewModel.lookUpLiveData.observe(viewLifecycleOwner, PlaylistLoadingHandler(this)::invoke)


  }

  override fun getViewModelClass(): Class<PlayListViewModel> = PlayListViewModel::class.java

  override fun setBinding(binding: RecyclerBinding) {
    this.binding = binding
  }



  internal fun setUpPlaylists() {


    // If the fragment has no context, the null from let becomes the text "null" through toString.
    val url = context?.let { AppUtils.getMasterData(it).result?.getPlaylistUidPid.toString() }.toString()
    val token = prefManager.getPrefData("token")

    val uID = AppUtils.getUserData(requireContext()).id.toString()

    // Segments are appended in order, so for user id 42 the path grows by the U_ID key, 42,
    // limit/100, offset/0, the DEVICE key and the Android platform part.
    val builder = url.toUri().buildUpon()

    builder.appendPath(ApiPathKeys.U_ID.path)
    builder.appendPath(uID)
    builder.appendPath("limit").appendPath("100")
    builder.appendPath("offset").appendPath("0")

    builder.appendPath(ApiPathKeys.DEVICE.path)
    val finalURL = builder.appendPlatformPath(Platform.ANDROID)

    // Load the user's playlists on the view model's scope
    viewModel.viewModelScope.launch {
      PlayListDecryptJob(viewModel, finalURL, token).execute()
    }



    userPlaylistAdapter = UserPlaylistAdapter(ArrayList(),PlaylistItemListener(this),this   ,PlaylistDiffCallback())
    (binding.recyclerView as RecyclerView)?.apply {
      layoutManager = LinearLayoutManager(requireContext())

      itemAnimator = DefaultItemAnimator().apply { moveDuration = 150L }

      adapter = userPlaylistAdapter
      // Starts hidden; onPlaylistsNotLoaded hides it again when no list arrives.
      visibility = View.GONE
    }

    // ItemTouchHelper setup
    val callback = PlaylistDragCallback(this)
    // PlaylistDragCallback decides which touch gestures move rows, and the helper applies them to
    // the attached list.
    val itemTouchHelper = ItemTouchHelper(callback)
    itemTouchHelper.attachToRecyclerView(binding.recyclerView)

    viewModel.playlistsLiveData.observe(
      viewLifecycleOwner, PlaylistResponseHandler(this)::invoke
    )
    // Any value posted here, with or without a message, closes the progress dialog and hides the
    // list.
    viewModel.playlistIdLiveData.observe(viewLifecycleOwner, ::onPlaylistsNotLoaded)




  }








  /** The playlists' request was answered without a list: nothing to show. */
  private fun onPlaylistsNotLoaded(message: String?) {
    dismissProgressDialog()
    binding.recyclerView.visibility = View.GONE
  }
}
