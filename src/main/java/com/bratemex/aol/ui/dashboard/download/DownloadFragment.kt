/*
 * Feeds the downloads tab from DownloadViewModel, which calls back through DownloadView:
 * showDownloadedVideos fills the list, onSelect empties it and onDownloadItem renews one expiry.
 * onViewReady wires the observers and then loads the content types on an IO coroutine, and
 * DownloadTabListener handles taps on the type row. SelectionListener, called back by the list
 * adapter, keeps the ticked ids in selectedIds, and the toolbar's select-all and delete controls
 * act on them. Playing, renewing and opening a season all pass through onItemAction, which first
 * requires the subscriber flag.
 */
package com.bratemex.aol.ui.dashboard.download

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.cards.TagAdapter
import app.databinding.ContentListBinding
import app.dialog2.SubscribeNowDialog
import app.download.loader.WatchlistTypeLoader
import app.download3.BookshelfImportResultCoroutine
import app.download3.DownloadDialogClickListener
import app.download3.SubscriptionDialogCallback
import app.ebook.DownloadAdapter
import app.ebook.DownloadAdapter2
import app.launcher.BaseFragment
import callbacks.DownloadItemCallback
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.ui.dashboard.download.viewmodel.DownloadViewModel
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfViewModel
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import views.DownloadView

/**
 * The bottom navigation's downloads tab: a row of content types (Video, Audio, Ebook) and the
 * signed-in user's downloads of the chosen type, which can be played, selected and deleted. A
 * season's downloads open in DownloadSeasonFragment.
 */
class DownloadFragment : BaseFragment<ViewDataBinding, ViewModel>(), View.OnClickListener, DownloadView {
    /**
     * Assigned in setBinding by a cast, so a binding other than ContentListBinding throws
     * ClassCastException.
     */
    lateinit var binding: ContentListBinding
    /**
     * Assigned in setViewModel by a cast; onViewReady registers this fragment as its view.
     */
    lateinit var viewModel: DownloadViewModel
    /**
     * Replaced on every showDownloadedVideos and set to null by onSelect, so clicks use it through
     * ?. and do nothing while no list is shown.
     */
    var downloadAdapter: DownloadAdapter? = null
    /**
     * Content ids the user has ticked. SelectionListener adds them without duplicates and removes
     * them, and every new list or empty state clears it.
     */
    val selectedIds = ArrayList<String>()
    var isGroupMode = false
    /**
     * The id handed to startDownload when a status message arrives; while it is null, the observer
     * does nothing.
     */
    var pendingId: String? = null
    /** The "Ebook" type's list: the user's books on the shelf (UpdateDownloadListCoroutine). */
    var selectAllAdapter: DownloadAdapter2? = null
    val selectedGroupIds = ArrayList<String>()
    /**
     * Scoped to this fragment rather than the activity; its uiState feeds
     * BookshelfImportResultCoroutine.
     */
    val bookshelfViewModel: BookshelfViewModel by viewModels()
    /**
     * Created on first use from Firebase's default analytics instance.
     */
    val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    override fun getLayoutId(): Int = R.layout.fragment_download

    override fun getScreenName(): String = "Download Fragment"

    override fun getViewModelClass(): Class<DownloadViewModel> = DownloadViewModel::class.java

    override fun setViewModel(viewModel: ViewModel) {
        this.viewModel = viewModel as DownloadViewModel
    }

    override fun setBinding(b: ViewDataBinding) {
        binding = b as ContentListBinding
    }

    /**
     * Public accessor for the lateinit view model; reading it before setViewModel throws
     * UninitializedPropertyAccessException.
     */
    fun downloadViewModel(): DownloadViewModel = viewModel

    /**
     * The fragment registers as the view before anything can call back, and the content types are
     * requested last so that their observer is already in place.
     */
    override fun onViewReady() {
        viewModel.setViewRef(this)
        binding.contentRecyclerView.toolbarActionText.text = getString(R.string.download)
        binding.layoutToolbarCheckBox.setOnClickListener(this)
        binding.containerText.setOnClickListener(this)
        // After a delete the list of the chosen type is loaded again.
        viewModel.statusMessage.observe(viewLifecycleOwner) {
            // Reloads with the pending id, 0 as the second argument, the signed-in user's id and
            // the saved token.
            pendingId?.let {
                viewModel.startDownload(it, 0, AppUtils.getUserData(requireContext()).id, requireActivity(),
                    PrefManager(requireContext()).getPrefData("token"))
            }
        }
        // Each reply replaces the row of types with a new horizontal TagAdapter over
        // response.result?.type, which may be null.
        viewModel.watchlistType.observe(viewLifecycleOwner) { response ->
            binding.mainRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.mainRecyclerView.adapter =
                TagAdapter(requireContext(), response.result?.type, DownloadTabListener(this))
        }
        // A book tapped in the "Ebook" list is opened (or its error shown) from the shelf's state.
        bookshelfViewModel.uiState.receive(viewLifecycleOwner) { BookshelfImportResultCoroutine(this, it) }
        // The type list is loaded on a background IO coroutine, off the main thread.
        CoroutineScope(Dispatchers.IO).launch { WatchlistTypeLoader(viewModel).load() }
    }

    /**
     * This may be called from a background thread, so the UI work is posted to Main. The isAdded
     * check stops requireContext from throwing once the fragment is detached.
     */
    override fun showDownloadedVideos(downloadedVideos: ArrayList<DownloadedVideo>) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAdded) return@launch
            // A fresh list starts with nothing selected: the selection is cleared, select-all is
            // unchecked but shown, and the delete control and empty text are hidden.
            selectedIds.clear()
            binding.layoutToolbarCheckBox.isChecked = false
            binding.layoutToolbarCheckBox.visibility = View.VISIBLE
            binding.containerText.visibility = View.GONE
            binding.deleteText.visibility = View.GONE
            // A new adapter is built for each call in mode ALL; SelectionListener reports its
            // ticks and row actions back to this fragment.
            downloadAdapter = DownloadAdapter(requireContext(), downloadedVideos, "ALL", SelectionListener(this@DownloadFragment))
            binding.categoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.categoryRecyclerView.adapter = downloadAdapter
        }
    }

    /** The chosen type has no downloads: the list empties and the empty text shows. */
    override fun onSelect(code: Int, message: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAdded) return@launch
            selectedIds.clear()
            // With no adapter, later select-all clicks do nothing.
            downloadAdapter = null
            binding.categoryRecyclerView.adapter = null
            binding.layoutToolbarCheckBox.visibility = View.GONE
            binding.containerText.visibility = View.GONE
            binding.deleteText.visibility = View.VISIBLE
        }
    }

    /** A renewed download keeps its file for [days] more days. */
    override fun onDownloadItem(days: String?, videoDetails: DownloadedVideo) {
        // The database write runs on IO, and only the adapter update moves to Main.
        CoroutineScope(Dispatchers.IO).launch {
            // The same string goes to the database and to the adapter, so the stored and shown
            // expiry agree.
            val expiryDate = AppUtils.addDaysToNow(days).toString()
            viewModel.downloadedVideosDao.updateExpiryDate(expiryDate, videoDetails.contentId)
            launch(Dispatchers.Main) {
                // This static flag turns checkbox mode off for every DownloadAdapter before the
                // row is refreshed.
                DownloadAdapter.showCheckBoxes = false
                downloadAdapter?.updateDownloadExpiry(videoDetails.contentId, expiryDate, null)
            }
        }
    }

    override fun onClick(view: View?) {
        // Select-all passes the checkbox's new checked state to the adapter, so one click either
        // ticks or unticks every row.
        if (view?.id == R.id.selectAll) {
            downloadAdapter?.selectAll(binding.layoutToolbarCheckBox.isChecked)
        } else if (view?.id == R.id.delete) {
            // Delete needs at least one id in either selection list. Otherwise a toast asks for a
            // selection and no dialog opens.
            if (selectedIds.isEmpty() && selectedGroupIds.isEmpty()) {
                ToastUtils.showCustomToast(requireActivity(), "Please Select Content", Toast.LENGTH_LONG)
                return
            }
            // Cancel only closes the dialog; the Delete button's DownloadDialogClickListener
            // carries out the deletion.
            AlertDialog.Builder(requireContext()).setTitle("Delete Confirmation")
                .setMessage("Are you sure you want to delete the selected items?")
                .setPositiveButton("Delete", DownloadDialogClickListener(this))
                .setNegativeButton("Cancel", null).show()
        }
    }

    /**
     * Adapter callbacks that keep selectedIds and the toolbar in step with the ticked rows, and
     * that route row actions.
     */
    private class SelectionListener(private val fragment: DownloadFragment) : DownloadItemCallback {
        override fun onSelectionChanged(selectedCount: Int, isGroup: String, id: String?) {
            // A null id still shows the delete control but adds nothing, and a repeated id is not
            // added twice.
            if (id != null && id !in fragment.selectedIds) fragment.selectedIds.add(id)
            fragment.binding.containerText.visibility = View.VISIBLE
            // Select-all is ticked when the adapter's count equals the number of ids held; for
            // example, 3 rows ticked with 3 ids kept.
            if (selectedCount == fragment.selectedIds.size) {
                fragment.binding.layoutToolbarCheckBox.isChecked = true
            }
        }

        override fun onDeselected(lectureId: String?) {
            // The delete control stays only while an id remains. Select-all is unchecked because
            // at least one row is now clear.
            fragment.selectedIds.remove(lectureId)
            fragment.binding.containerText.visibility =
                if (fragment.selectedIds.size > 0) View.VISIBLE else View.GONE
            fragment.binding.layoutToolbarCheckBox.isChecked = false
        }

        override fun onItemAction(list: ArrayList<DownloadedVideo>?, selected: DownloadedVideo?, type: String) {
            // Downloaded content opens only for a subscriber.
            if (PrefManager(fragment.requireContext()).getPrefData("user_subscribe") != "1") {
                showSubscriptionDialog(fragment)
                return
            }
            // A null selection, or any type other than play, ends here. Only renew makes a call:
            // fetchDownloadStatus receives the master data's renewDownload value, the token, the
            // content id, the package id and the user id.
            if (type != "play" || selected == null) {
                if (type == "renew") {
                    val prefs = PrefManager(fragment.requireContext())
                    fragment.viewModel.fetchDownloadStatus(
                        AppUtils.getMasterData(fragment.requireContext()).result?.renewDownload.toString(),
                        prefs.getPrefData("token"), selected?.contentId, prefs.getPrefData("package_id"),
                        AppUtils.getUserData(fragment.requireContext()).id.toString()
                    )
                }
                return
            }
            // Any open video details screen is released and finished before the season list or
            // another player screen opens.
            ActivityHolder.videoDetailsActivity?.releaseAndFinish()
            val bundle = Bundle()
            // A group row stands for a season, so it navigates with just SEASON_ID instead of
            // opening a player.
            if (selected.is_group == "1") {
                bundle.putString("SEASON_ID", selected.seasonId)
                fragment.requireView().findNavController()
                    .navigate(R.id.action_downloadFragment_to_downloadSeasonFragment, bundle, null)
                return
            }
            // The player receives the chosen item, the offline origin and the whole list it came
            // from.
            bundle.putParcelable("data", selected)
            bundle.putString("from", "offline")
            bundle.putParcelableArrayList("download_list", list)
            // Only the video and audio types open a screen; any other type builds the bundle and
            // then does nothing.
            if (selected.type == "video") {
                fragment.startActivityWithBundle(bundle, VideoDetailsActivity::class.java)
            } else if (selected.type == "audio") {
                // playlist_id is put explicitly as null for the audio screen.
                bundle.putString("playlist_id", null)
                fragment.startActivityWithBundle(bundle, AudioDetailsActivity::class.java)
            }
        }
    }

    companion object {
        /**
         * Offers a subscription to a non-subscriber; SubscriptionDialogCallback receives the
         * fragment to act on the answer.
         */
        fun showSubscriptionDialog(fragment: DownloadFragment) {
            SubscribeNowDialog().show(fragment.requireContext(), SubscriptionDialogCallback(fragment), null, null)
        }
    }
}
