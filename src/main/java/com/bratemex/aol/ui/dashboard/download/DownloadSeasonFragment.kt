/*
 * Shows a season's downloaded videos in a list and handles selecting, deleting, playing and
 * renewing them, storing new expiry dates and Widevine offline licenses. onViewReady wires the
 * view model, DAO and toolbar and sends a startDownload request; the view model answers through
 * the DownloadView callbacks showDownloadedVideos, onError and onDownloadItem. The nested
 * SelectionListener turns adapter events into the shared selectedVideos list, checkbox state and
 * item actions. Renewal requests go out through fetchDownloadStatus. onDownloadItem writes a new
 * expiry, first fetching an offline license through prepareDrm when the URL is MPD.
 */
package com.bratemex.aol.ui.dashboard.download

import android.app.AlertDialog
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.ebook.DownloadAdapter
import callbacks.DownloadItemCallback
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.ui.dashboard.download.viewmodel.DownloadViewModel
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import app.databinding.ContentListBinding
import app.dialog2.SubscribeNowDialog
import app.launcher.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.download3.SeasonDownloadDialogListener
import app.download3.SubscriptionDialogCallback2
import app.download2.VideoUtils
import views.DownloadView
import java.io.IOException

/**
 * Acts as the DownloadView for DownloadViewModel and as the click listener for the select-all
 * checkbox and delete container.
 */
class DownloadSeasonFragment : BaseFragment<ViewDataBinding, ViewModel>(), View.OnClickListener, DownloadView {
    /**
     * binding and viewModel are lateinit, so setBinding and setViewModel must run before
     * onViewReady or any callback reads them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContentListBinding
    lateinit var viewModel: DownloadViewModel
    var adapter: DownloadAdapter? = null
    /**
     * Holds ids of items reported as selected with isGroup "1". onClick refuses to open the delete
     * dialog while it is empty, and its size drives the delete container's visibility and the
     * select-all checkbox.
     */
    var selectedVideos: ArrayList<String> =
        ArrayList()

    /**
     * Stays null until onViewReady, and every write goes through a safe call, so DAO updates
     * attempted before then are skipped.
     */
    var downloadedVideosDao: DownloadedVideosDao? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_download
    }

    override fun getScreenName(): String {
        return "Download Fragment"
    }

    override fun getViewModelClass(): Class<DownloadViewModel> {
        return DownloadViewModel::class.java
    }

    override fun onViewReady() {
        // Registers this fragment as the view the model reports back to, before any request is
        // sent.
        viewModel.setViewRef(this)
        // Prefers the database held by AppClass and opens one through DownloadedVideoDatabase only
        // when that is null.
        downloadedVideosDao =
            (AppClass.getInstance().database ?: DownloadedVideoDatabase.getDatabase(requireContext()))
                .downloadedVideosDao()
        binding.layoutToolbarCheckBox.setOnClickListener(this)
        binding.containerText.setOnClickListener(this)
        // Every statusMessage emission repeats the startDownload request, rereading the user id
        // and token each time.
        viewModel.statusMessage.observe(viewLifecycleOwner) {
            viewModel.startDownload(arguments?.getString("SEASON_ID").toString(), 1, AppUtils.getUserData(requireContext()).id,
                requireActivity(), PrefManager(requireContext()).getPrefData("token"))
        }
        val seasonId = arguments?.getString("SEASON_ID") as String
        val userId = AppUtils.getUserData(requireContext()).id
        val activity = requireActivity()
        // The second argument is always 1, here and in the observer above.
        viewModel.startDownload(
            seasonId,
            1,
            userId,
            activity,
            PrefManager(requireContext()).getPrefData("token")
        )
        val toolbar = binding.contentRecyclerView.toolbar
        val tvTitle = binding.contentRecyclerView.toolbarActionText
        val strTitle =
            resources.getString(R.string.download)
        // The title goes into toolbarActionText, so the action bar's own title is hidden and only
        // the back arrow is shown.
        host?.setSupportActionBar(
            toolbar
        )
        val actionBar = host?.supportActionBar
        if (actionBar != null) {
            tvTitle.text = strTitle
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * A view model of any other type throws ClassCastException here, as does a different binding
     * type in setBinding.
     */
    override fun setViewModel(viewModel: ViewModel) {
        this.viewModel = viewModel as DownloadViewModel
    }

    override fun setBinding(binding: ViewDataBinding) {
        this.binding = binding as ContentListBinding
    }

    /**
     * Does nothing once the fragment is detached, since requireContext would throw. The work is
     * launched on the main dispatcher so the RecyclerView is touched on the UI thread, and each
     * call replaces the adapter and layout manager with new ones built over the given list.
     */
    override fun showDownloadedVideos(downloadedVideos: ArrayList<DownloadedVideo>) {
        if (isAdded) {
            try {
                CoroutineScope(Dispatchers.Main).launch {
                    val mLayoutManager = LinearLayoutManager(
                        requireContext(), LinearLayoutManager.VERTICAL, false
                    )
                    adapter = DownloadAdapter(
                        requireContext(),
                        downloadedVideos,
                        "CONTENT",
                        SelectionListener(this@DownloadSeasonFragment)
                    )

                    binding.categoryRecyclerView.layoutManager = mLayoutManager
                    binding.categoryRecyclerView.adapter = adapter
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds the fragment by a strong reference and writes straight into its fields and binding.
     */
    private class SelectionListener(private val fragment: DownloadSeasonFragment) :
        DownloadItemCallback {
        /**
         * Only items with isGroup equal to "1" add their id, yet visibility and the checkbox are
         * updated on every call. Select-all is ticked once the adapter's count equals the stored
         * ids, for example selectedCount 3 with three stored ids; it is never cleared here.
         */
        override fun onSelectionChanged(selectedCount: Int, isGroup: String, id: String?) {
            if (isGroup == "1") {
                fragment.selectedVideos.add(id.toString())
            }

            fragment.binding.containerText.visibility =
                if (fragment.selectedVideos.size > 0) View.VISIBLE else View.GONE

            if (selectedCount == fragment.selectedVideos.size) {
                fragment.binding.layoutToolbarCheckBox.isChecked = true
            }
        }

        override fun onDeselected(lectureId: String?) {
            // remove drops only the first match, so with ["a","b","a"] deselecting "a" leaves
            // ["b","a"], and the step below keeps ["b","a"] unchanged.
            fragment.selectedVideos.remove(lectureId)
            // Drop duplicate ids while keeping their order
            fragment.selectedVideos = fragment.selectedVideos.toSet().toMutableList() as ArrayList<String>
            fragment.binding.containerText.visibility =
                if (fragment.selectedVideos.size > 0) View.VISIBLE else View.GONE
            // Any deselection unticks select-all.
            fragment.binding.layoutToolbarCheckBox.isChecked = false
        }

        override fun onItemAction(
            list: ArrayList<DownloadedVideo>?,
            selected: DownloadedVideo?,
            type: String
        ) {
            // Every action type, play included, requires user_subscribe to be "1"; otherwise the
            // subscription dialog is shown instead of the action.
            if (PrefManager(fragment.requireContext())
                    .getPrefData("user_subscribe") != "1"
            ) {
                showSubscriptionDialog(fragment)
                return
            }
            when (type) {
                "play" -> {
                    // Any video details activity kept in ActivityHolder gets releaseAndFinish
                    // before a new details screen is started.
                    ActivityHolder.videoDetailsActivity?.releaseAndFinish()
                    // Both screens get the chosen item as "data", "from" set to "offline" and the
                    // full list as "download_list"; an item of any other type starts nothing.
                    if (selected?.type == "video") {
                        val b = Bundle()
                        b.putParcelable("data", selected)
                        b.putString("from", "offline")
                        b.putParcelableArrayList("download_list", list)
                        fragment.startActivityWithBundle(b, VideoDetailsActivity::class.java)


                    } else if (selected?.type == "audio") {
                        val b = Bundle()
                        b.putParcelable("data", selected)
                        // Only the audio screen receives an explicit null playlist_id.
                        b.putString("playlist_id", null)
                        b.putString("from", "offline")
                        b.putParcelableArrayList("download_list", list)
                        fragment.startActivityWithBundle(b, AudioDetailsActivity::class.java)
                    }
                }

                "renew" -> if (fragment.isNetworkConnected()) {
                    val prefs = PrefManager(fragment.requireContext())
                    val userId =
                        AppUtils.getUserData(fragment.requireContext()).id.toString()
                    // showCheckBoxes is a class-level flag shared by every DownloadAdapter;
                    // onDownloadItem sets it back to false once a new expiry is applied.
                    DownloadAdapter.showCheckBoxes = true

                    // Sends the master data's renewDownload value as the first argument, followed
                    // by the token, the item's contentId, the package id and the user id.
                    fragment.viewModel.fetchDownloadStatus(
                        AppUtils.getMasterData(fragment.requireContext()).result?.renewDownload
                            .toString(),
                        prefs.getPrefData("token"),
                        selected?.contentId,
                        prefs.getPrefData("package_id"),
                        userId
                    )
                } else {
                    ToastUtils.showCustomToast(
                        fragment.requireActivity(), fragment.resources.getString(
                            R.string.please_check_your_internet_connection
                        ), Toast.LENGTH_LONG
                    )
                }

                "subscribe" -> showSubscriptionDialog(fragment)
            }
        }
    }

    override fun onClick(view: View?) {
        // Select-all mirrors the checkbox: ticked selects every row in the adapter and unticked
        // clears them. Nothing happens while adapter is null.
        if (view?.id == R.id.selectAll) {
            if (binding.layoutToolbarCheckBox.isChecked) {
                adapter?.selectAll(true)
            } else {
                adapter?.selectAll(false)
            }
        } else if (view?.id == R.id.delete) {
            // An empty selection only shows a toast and never opens the confirmation dialog.
            if (selectedVideos.isEmpty()) {
                ToastUtils.showCustomToast(
                    requireActivity(), "Please Select Content", Toast.LENGTH_LONG
                )
                return
            }
            // The delete itself is left to SeasonDownloadDialogListener, which receives this
            // fragment; Cancel passes null and only dismisses.
            AlertDialog.Builder(requireContext()).setTitle("Delete Confirmation")
                .setMessage("Are you sure you want to delete the selected items?")
                .setPositiveButton(
                    "Delete",
                    SeasonDownloadDialogListener(
                        this@DownloadSeasonFragment
                    )
                )
                .setNegativeButton("Cancel", null).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on return, so state changed while paused, such as showCheckBoxes,
        // shows up.
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Ignores the code and message and leaves the screen by sending a back press on the main
     * dispatcher.
     */
    override fun onError(code: Int, error: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Starts on the IO dispatcher so DAO writes stay off the UI thread. days feeds
     * AppUtils.addDaysToNow for the expiry and is also passed into prepareDrm for the license URI.
     */
    override fun onDownloadItem(days: String?, videoDetails: DownloadedVideo) {
        CoroutineScope(Dispatchers.IO).launch {

            // MPD streams are Widevine protected and need an offline license first
            if (VideoUtils.isMpdUrl(videoDetails.url)) {
                // prepareDrm runs on the main thread, where its context lookups and DownloadHelper
                // setup happen; the license download itself moves back to IO in onPrepared.
                withContext(Dispatchers.Main) {
                    prepareDrm(videoDetails, days)
                }
            } else {
                // Plain URLs need no license, so only the expiry is written and the adapter row
                // gets a null key set id.
                val expiryDate = AppUtils.addDaysToNow(days).toString()
                downloadedVideosDao?.updateExpiryDate(
                    expiryDate, videoDetails.contentId
                )
                withContext(Dispatchers.Main) {
                    DownloadAdapter.showCheckBoxes = false
                    adapter?.updateDownloadExpiry(
                        videoDetails.contentId,
                        expiryDate,
                        null
                    )
                }
            }
        }
    }

    /**
     * Called only from onDownloadItem for MPD URLs. Builds a Widevine MediaItem, prepares it to
     * read its tracks, finds the first format with DRM init data and downloads an offline license
     * for it. On success the key set id and new expiry go to the DAO and the adapter.
     */
    private fun prepareDrm(video: DownloadedVideo, days: String?) {

        // The license URI is built by AppUtils.buildDrmToken from this video and days;
        // forceDefaultLicenseUri false lets a license server URI given by the media take
        // precedence.
        val drmItem = MediaItem.Builder().setUri(video.url)
            .setMediaId(video.contentId)
            .setMimeType(MimeTypes.APPLICATION_MPD).setDrmConfiguration(
                MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                    .setLicenseUri(AppUtils.buildDrmToken(requireContext(), video, days))
                    .setForceDefaultLicenseUri(false).build()
            ).build()

        val httpDataSourceFactory = DefaultHttpDataSource.Factory()

        // Read back from the built item, where localConfiguration exists because setUri was given,
        // so the license helper gets the same URI and flag.
        val drmConfiguration = drmItem.localConfiguration?.drmConfiguration

        val licenseHelper = OfflineLicenseHelper.newWidevineInstance(
            drmConfiguration?.licenseUri.toString(),
            drmConfiguration?.forceDefaultLicenseUri == true,
            httpDataSourceFactory,
            drmConfiguration?.licenseRequestHeaders,
            DrmSessionEventListener.EventDispatcher()
        )

        val trackSelectionParameters =
            TrackSelectionParameters.Builder(requireContext()).build()

        // No DrmSessionManager is passed; the license is fetched separately through licenseHelper.
        val downloadHelper = DownloadHelper.forMediaItem(
            drmItem,
            trackSelectionParameters,
            DefaultRenderersFactory(requireContext()),
            httpDataSourceFactory,
            null
        )
        downloadHelper.prepare(object : DownloadHelper.Callback {
            override fun onPrepared(helper: DownloadHelper) {
                // downloadLicense blocks on a network request, so the track search and license
                // fetch run on the IO dispatcher rather than on the callback's thread.
                CoroutineScope(Dispatchers.IO).launch {
                    var drmFormat: Format? = null
                    // Scans periods, then track groups, then formats, and stops at the first
                    // format with drmInitData. If period 0, group 1, format 0 carries it, later
                    // groups and periods are never read. With no such format nothing is stored.
                    for (i in 0 until helper.periodCount) {
                        val trackGroups = helper.getTrackGroups(i)
                        for (j in 0 until trackGroups.length) {
                            val group = trackGroups[j]
                            for (k in 0 until group.length) {
                                val format = group.getFormat(k)
                                if (format.drmInitData != null) {
                                    drmFormat = format
                                    break
                                }
                            }
                            if (drmFormat != null) break
                        }
                        if (drmFormat != null) break
                    }


                    drmFormat?.let {
                        try {
                            val keySetId = licenseHelper.downloadLicense(it)
                            licenseHelper.release()
                            // Store the key set id with the video so it can be played offline
                            val keySetIdString: String = Base64.encodeToString(keySetId, 0)
                            downloadedVideosDao?.updateKeySetId(video.contentId, keySetIdString)
                            // The expiry is written only after the key set id is stored, and the
                            // adapter learns of both in one call.
                            val expiryDate = AppUtils.addDaysToNow(days).toString()
                            downloadedVideosDao?.updateExpiryDate(
                                expiryDate, video.contentId
                            )
                            withContext(Dispatchers.Main) {
                                DownloadAdapter.showCheckBoxes = false
                                adapter?.updateDownloadExpiry(
                                    video.contentId,
                                    expiryDate, keySetIdString
                                )
                            }
                        } catch (e: Exception) {
                            // A failed license fetch is only logged, so neither key set id nor
                            // expiry changes and the adapter row keeps its old state.
                            Log.e("DRM", "Failed to download license", e)
                        }
                    }
                }
            }

            override fun onPrepareError(helper: DownloadHelper, e: IOException) {}
        })
    }

    companion object {
        /**
         * Shared by the subscription gate and the "subscribe" action, with the fragment handed to
         * the dialog's callback.
         */
        private fun showSubscriptionDialog(fragment: DownloadSeasonFragment) {
            SubscribeNowDialog().show(
                fragment.requireContext(), SubscriptionDialogCallback2(fragment), null, null
            )
        }
    }
}
