package com.bratemex.aol.ui.dashboard.home.details

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.v_2
import api.appendParam
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.VideoQualityModel
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.user_content_data.UserContentDataResponse
import com.bratemex.aol.ui.dashboard.home.model.VideoDetailsViewModel
import com.bratemex.aol.utils.AppUtils
import app.databinding.MainContentBinding
import app.details.ContentChildHelper
import app.details.LoadStateCollector
import app.details.VideoAudioFocusListener
import app.details.WatchlistResponseDispatch
import app.dialog2.VideoTabSwitcher
import download.StateListener
import kotlinx.coroutines.launch
import app.download2.LogListener
import app.network.PlatformConfig
import playback.VideoPlaybackController
import app.dashboard.coroutines.VideoDetailsFetcher
import java.util.Collections

class VideoDetailsActivity : BaseActivity2<MainContentBinding, VideoDetailsViewModel>(), View.OnClickListener, StateListener, LogListener, VideoPlaybackController.QualityListener {
    var likeState: Int? = null
    var currentDurationText: AppCompatTextView? = null
    var likedFlagSecondary: Int? = null
    var likeCount: Int? = null
    var timeBar: DefaultTimeBar? = null
    var dislikeCount: Int? = null
    var contentTitle: String? = null
    var accessState = 0
    var btnSetting: AppCompatImageView? = null
    var btnCC: AppCompatImageView? = null
    var isLoading = false
    var drmToken: String? = null
    var downloadedVideosDao: DownloadedVideosDao? = null
    var listAdapter: VideoTabSwitcher? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var categoryType: String? = null
    var awaitingResult = false
    lateinit var binding: MainContentBinding
    lateinit var viewModel: VideoDetailsViewModel
    lateinit var prefManager: PrefManager
    var drmKeyId: String? = null
    var player: ExoPlayer? = null
    var content: Content? = null
    var contentUrl2: String? = null
    var backFrameLayout: LinearLayoutCompat? = null
    var episodeNumber: Int? = null
    var currentIndex = 0
    var pendingRunnable: Runnable? = null
    var lastPosition: Long = 0L
    val trackFormats = ArrayList<Format>()
    val qualityModels = ArrayList<VideoQualityModel>()
    var qualityFilter = ""
    val snapHelper = v_2()
    val adHelper = VideoAudioFocusListener(this)
    var layoutOrientation: String? = null

    override fun updateContentData(response: UserContentDataResponse, androidSecureFlag: Boolean, id: String, isGroup: String) {
        // Grouped content reads seasonData and is skipped entirely when it is null. Single content
        // reads contentData, and the counts default to 0.
        if (isGroup == "1") {
            if (response.seasonData != null) {
                likeCount = response.seasonData?.totalLikes
                dislikeCount = response.seasonData?.totalViews
                likeState = response.seasonData?.isLiked
                likedFlagSecondary = response.seasonData?.isLiked
                episodeNumber = response.seasonData?.isFavorite

                // Only an isFavorite of exactly 1 shows the checked icon. Null and any other value
                // show the add-to-list icon.
                if (episodeNumber == null || episodeNumber != 1) {
                    binding.playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_my_list))
                } else {
                    binding.playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_contained))
                }
            }
        } else {

            likeState = response.contentData?.isLiked
            likedFlagSecondary = response.contentData?.isLiked
            likeCount = response.contentData?.totalLikes ?: 0
            dislikeCount = response.contentData?.totalViews ?: 0
            episodeNumber = response.contentData?.isFavorite

            if (episodeNumber == null || episodeNumber != 1) {
                binding.playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_my_list))
            } else {
                binding.playerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.check_contained))
            }
        }
        // Runs when the secure flag is off and the item is not marked "0"; a null content also
        // passes, because null != "0". Otherwise the details are fetched again below.
        if (!androidSecureFlag && content?.isGroup != "0") {
            // Only a logged-in user on a PRIME package goes through the allowance check. The
            // method returns with isLoading still true, so no binding or playback happens on this
            // path.
            if (prefManager.getLogin("login") && content?.packageMode != null && content?.packageMode.toString().equals("PRIME", ignoreCase = true)) {
                isLoading = true

                // The token is force-unwrapped, so a missing "token" preference throws here.
                viewModel.checkIfAllowed(this@VideoDetailsActivity, AppUtils.getMasterData(this).result?.deviceIfallowedSms.toString(), prefManager.getPrefData("token")!!, AppUtils.getUserData(this).id.toString(), id, AppUtils.getCountryData(this).countryCode)

                return
            }

            isLoading = false
            bindContent(content)

            // The url and contentUrl2 are turned into strings before the call, so a null value
            // reaches playVideo as the text "null".
            playVideo(accessState, content?.url.toString(), contentUrl2.toString(), false)

            return
        }
        showProgressDialog()
        // Path segments are appended in a fixed order: device, platform, the content id param,
        // location, then the country code. The server path depends on that order.
        viewModel.viewModelScope.launch(block = VideoDetailsFetcher(viewModel, this@VideoDetailsActivity, Uri.parse(AppUtils.getMasterData(this@VideoDetailsActivity).result?.detail.toString()).buildUpon().apply {
            appendPath(ApiPathKeys.DEVICE.value())
            appendPath(PlatformConfig.platform.value())
            appendParam(ApiPathKeys.CONTENT_ID, this, id)
            appendPath(ApiPathKeys.LOCATION.value())
            appendPath(AppUtils.getCountryCode(this@VideoDetailsActivity))
        }.toString(), prefManager.getPrefData("token")))
    }

    fun observeViewModel2() {
        viewModel.watchlistType.observe(this, WatchlistResponseDispatch(this, 0))
    }

    override fun setupSeasonSpinners(seasons: Array<String?>, content: Content) {
        // With one season the pickers are hidden and season 0's episodes are loaded at once. An
        // empty array takes the else branch and shows the pickers.
        when (seasons.size) {
            1 -> {
                binding.recommendationSpinner.visibility = View.GONE
                binding.ccSettingsLayout.seasonSpinner.visibility = View.INVISIBLE
                viewModel.loadEpisodeTitles(content, 0)
                binding.seasonDivider.visibility = View.VISIBLE
            }
            else -> {
                binding.recommendationSpinner.visibility = View.VISIBLE
                binding.ccSettingsLayout.seasonSpinner.visibility = View.VISIBLE
                binding.seasonDivider.visibility = View.GONE
            }
        }
        // Both season spinners share this adapter, so their positions map to the same season.
        val spinnerAdapter: ArrayAdapter<String?> = object : ArrayAdapter<String?>(this, R.layout.spinner_drop_down, seasons) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                (view as TextView).setBackgroundColor(resources.getColor(R.color.tag_background_color))
                (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.white))
                return view
            }
        }
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_drop_down)

        binding.recommendationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                // Each spinner mirrors its pick into the other one. A Spinner only reports a
                // selection when it changes, so mirroring the same position does not loop.
                binding.ccSettingsLayout.seasonSpinner.setSelection(pos)
                viewModel.loadEpisodeTitles(content, pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.recommendationSpinner.adapter = spinnerAdapter

        binding.ccSettingsLayout.seasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                binding.recommendationSpinner.setSelection(pos)
                viewModel.loadEpisodeTitles(content, pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.ccSettingsLayout.seasonSpinner.adapter = spinnerAdapter
    }

    override fun setupEpisodeSpinner(items: Array<String>, content: Content, groupIndex: Int) {
        when {
            // A single episode range is bound directly as index 0 of group 0. An empty array
            // leaves the spinner visibility unchanged.
            items.size == 1 -> {

                bindContent(content, 0, 0)

                binding.durationSpinner.visibility = View.INVISIBLE
            }
            items.size > 1 -> binding.durationSpinner.visibility = View.VISIBLE
        }
        val spinnerAdapter: ArrayAdapter<String> = object : ArrayAdapter<String>(this, R.layout.spinner_drop_down, items) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                (view as TextView).setBackgroundColor(resources.getColor(R.color.tag_background_color))
                (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.white))
                return view
            }
        }
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_drop_down)

        binding.durationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                // This mirrors the pick into the other episode spinner and binds the chosen range
                // of this group.
                binding.ccSettingsLayout.episodeSpinner.setSelection(pos)
                bindContent(content, pos, groupIndex)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.durationSpinner.adapter = spinnerAdapter

        binding.ccSettingsLayout.episodeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                binding.durationSpinner.setSelection(pos)
                var offset: String? = null
                var limit: String? = null

                if (content.isGroup == "1" && content.groupInfo?.child != null && content.groupInfo?.child?.isNotEmpty() == true
                    && ContentChildHelper.getChildItem(content, 0)?.episodeArrays != null
                    && ContentChildHelper.getChildItem(content, 0)?.episodeArrays?.isNotEmpty() == true) {

                    // Find the offset and limit of the episode range picked in the spinner
                    val itr2 = ContentChildHelper.getChildItem(content, 0)?.episodeArrays?.indices!!
                    // This gives the same result as reading episodeArrays at index pos. When pos
                    // is out of range, offset and limit stay null and go to the request as null.
                    // The ranges are always read from child 0, while the request id below uses
                    // groupIndex.
                    val itrStart = itr2.first
                    val itrEnd = itr2.last
                    var it = itrStart
                    if (itrStart <= itrEnd) while (true) {
                        if (it == pos) {
                            offset = ContentChildHelper.getChildItem(content, 0)?.episodeArrays?.get(it)?.offset
                            limit = ContentChildHelper.getChildItem(content, 0)?.episodeArrays?.get(it)?.limit
                            break
                        }
                        if (itrEnd == it) {
                            break
                        }
                        it += 1
                    }

                    binding.bannerProgress.visibility = View.VISIBLE

                    // The request is paged by the picked range's offset and limit. The key is
                    // built from content.id and groupIndex, and it becomes "null" when content.id
                    // is null.
                    viewModel.requestContent(GetContentModel(AppUtils.getMasterData(this@VideoDetailsActivity).result?.list.toString(), null, prefManager.getPrefData("token"), null, null, null, ContentChildHelper.getChildItem(content, groupIndex)?.id, offset, limit, content.isGroup, null, content.id?.let { c10.v_2.p0(groupIndex, it) }.toString(), null, null, null, AppUtils.getCountryCode(this@VideoDetailsActivity)))

                } else when {
                    // Without a usable group, related items are requested by genre instead.
                    content.genre?.isNotEmpty() == true -> {
                        val genreId = arrayListOf<String>()
                        for (g in content.genre.indices) {
                            // A genre with a null id contributes the text "null" to the list.
                            genreId.add(content.genre[g]?.id.toString())
                        }

                        if (genreId.isNotEmpty()) {
                            binding.ccSettingsLayout.itemsRecycler.visibility = View.VISIBLE
                            binding.scrollActionText.visibility = View.GONE

                            // Ids 3 and 7 become "3,7".
                            val joinedGenres = TextUtils.join(",", genreId)
                            binding.bannerProgress.visibility = View.VISIBLE

                            // The genre request always asks for offset "0", limit "10" and group
                            // flag "0".
                            viewModel.requestContent(GetContentModel(AppUtils.getMasterData(this@VideoDetailsActivity).result?.list.toString(), null, prefManager.getPrefData("token"), null, null, null, "0", "0", "10", "0", joinedGenres, content.id, null, null, null, AppUtils.getCountryCode(this@VideoDetailsActivity)))
                        }
                    }
                    else -> {
                        binding.progressLabel.visibility = View.GONE
                        binding.ccSettingsLayout.itemsRecycler.visibility = View.GONE
                        binding.scrollActionText.visibility = View.GONE
                    }
                }

                // The recycler is set up again on every pick, whichever branch ran above,
                // including the branch that hides it.
                val layoutManager = LinearLayoutManager(this@VideoDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
                binding.ccSettingsLayout.itemsRecycler.layoutManager = layoutManager
                binding.ccSettingsLayout.itemsRecycler.adapter = getAdapter()
                snapHelper.a(binding.ccSettingsLayout.itemsRecycler)
                binding.ccSettingsLayout.itemsRecycler.smoothScrollToPosition(currentIndex)

                layoutOrientation = "horizontal"
                // The layout type is set on the adapter after it is attached, so the adapter reads
                // "horizontal" only from this point on.
                getAdapter().layoutType = layoutOrientation
                try {
                    // Each pick launches another collector tied to the activity lifecycle. The
                    // catch only sees errors thrown while launching; failures inside the coroutine
                    // do not reach it.
                    lifecycleScope.launch(block = LoadStateCollector(getAdapter(), this@VideoDetailsActivity))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.ccSettingsLayout.episodeSpinner.adapter = spinnerAdapter
    }

    fun buildQualityList() {
        val trackSelector = player?.trackSelector as? DefaultTrackSelector

        val selectionOverrides = trackSelector?.currentMappedTrackInfo
        // Both lists are cleared first, so a call before tracks are mapped leaves them empty
        // rather than stale.
        qualityModels.clear()
        trackFormats.clear()

        if (selectionOverrides != null) {

            // Only renderers accepted by hasRendererOfType with false are read.
            val rendererIndices = (0 until selectionOverrides.rendererCount).filter { hasRendererOfType(selectionOverrides, it, false) }

            for (rendererIndex in rendererIndices) {

                trackFormats.addAll(collectFormats(selectionOverrides.getTrackGroups(rendererIndex)))
                // An "Auto" entry with zero height, width and bitrate is added next to the real
                // formats.
                qualityModels.add(VideoQualityModel("auto", 0, 0, 0, "Auto"))

                // The label is the height as text, so a 720-pixel-high format shows "720".
                qualityModels.addAll(trackFormats.map { VideoQualityModel(it.id, it.height, it.width, it.bitrate, "${it.height}") })

                // The list is re-sorted after each renderer, so the final order comes from
                // DESCENDING_COMPARATOR and not from insertion order.
                Collections.sort(qualityModels, VideoQualityModel.DESCENDING_COMPARATOR)
            }
        }
    }

    override fun setupBinding(binding: MainContentBinding) {
        this@VideoDetailsActivity.binding = binding
    }

    override fun getLayoutId(): Int = R.layout.activity_video_details

    override fun setupViewModel(viewModel: VideoDetailsViewModel) {
        this@VideoDetailsActivity.viewModel = viewModel
    }
}
