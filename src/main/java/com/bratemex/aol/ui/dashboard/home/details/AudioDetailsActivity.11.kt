package com.bratemex.aol.ui.dashboard.home.details

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import textutils.StringUtils
import textutils.StringUtils3
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.BoldTextView
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.DeviceIdUtils
import com.bratemex.aol.utils.DrmLicenseUrlBuilder
import com.bratemex.aol.utils.TokenUtils
import app.databinding.PlayerBinding
import app.details.ContentChildHelper
import app.download2.AolManager
import app.download2.VideoUtils
import download.StateListener
import home.adapters.AudioDetailsAdapter
import app.dialog2.RegisterDialog
import views.AudioDetailView
import listutils.ListUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Detail screen for audio content: shows the selected item, loads related content into a paged
 * list, and builds DRM license URLs.
 */
class AudioDetailsActivity : BaseActivity2(), View.OnClickListener, AudioDetailView,
    StateListener, AolManager.LogListener {

    var source: String? = ""
    lateinit var displayCategoryRecyclerview: RecyclerView

    var content: Content? = null
    var contentId: String? = null

    lateinit var noRecordFound: AppCompatTextView
    var playlistId: String? = null

    var seasonView: View? = null
    var contentType: String? = null
    var drmToken: String? = null
    lateinit var binding: PlayerBinding
    lateinit var viewModel: AudioDetailPageViewModel
    var loginDialogShown = false

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    var viewImage: AppCompatImageView? = null
    var detailsLayout: LinearLayoutCompat? = null
    var descriptionView: NormalTextView? = null
    lateinit var recommendations: BoldTextView
    lateinit var flContentList: FrameLayout
    var likeCount: Int? = null
    var dislikeCount: Int? = null
    /**
     * Tapping an item makes it the current content and reloads its details and the list below, so
     * contentId stays in step with content.
     */
    val categoryAdapter: AudioDetailsAdapter by lazy {
        AudioDetailsAdapter(AudioDetailsAdapter.OnItemClickListener { item, _, _, _, _, _ ->
            content = item
            contentId = item.id
            setSelectedContentDetails(item)
            loadContentList(item)
        })
    }
    lateinit var prefManager: PrefManager;


    /**
     * item_position selects the episode range and sub_content_position selects the child group;
     * both default to the first entry.
     */
    fun loadContentList(content: Content?, item_position: Int=0, sub_content_position: Int=0) {
        var uidPid: String? = ""

        if (playlistId != null) {
            uidPid = AppUtils.getMasterData(this).result?.getPlaylistUidPid
        } else {
            uidPid = AppUtils.getMasterData(this).result?.list.toString()
        }

        // Set when grouped content was requested; otherwise the playlist, genre or empty handling runs
        var groupContentRequested = false

        // Grouped loading needs isGroup "1" and groupInfo; playlist screens always skip it and
        // fall through to the playlist request.
        if(content != null && content.isGroup() == "1" && content.groupInfo != null){
            if (content.groupInfo?.child.isNullOrEmpty().not()) {
                // Only the first child's episode arrays decide whether grouped loading runs, even
                // when sub_content_position points at another child.
                val episodeArrays = content.let { ContentChildHelper.getChildItem(it, 0)?.episodeArrays ?: null }
                if (episodeArrays.isNullOrEmpty().not() && this.playlistId==null) {
                    var subContentOffset: String? = null
                    var subContentLimit: String? = null
                    val contentEpisodeArrayChildRange = content.let { ContentChildHelper.getChildItem(it, sub_content_position)?.episodeArrays?.let { it1 -> ListUtils.indicesOf(it1) } }
                    contentEpisodeArrayChildRange!!.let {
                        // Offset and limit come from the episode range whose index equals
                        // item_position; if none matches, both stay null.
                        for (j in it.first .. it.last) {
                            if (j == item_position) {
                                subContentOffset = content.let { ContentChildHelper.getChildItem(it, sub_content_position)?.episodeArrays?.get(j)?.offset }
                                subContentLimit = content.let { ContentChildHelper.getChildItem(it, sub_content_position)?.episodeArrays?.get(j)?.limit }
                                break
                            }
                        }
                    }
                    viewModel.refreshContent(
                        GetContentModel(
                            uidPid,
                            token = prefManager.getPrefData("token"),
                            offset = subContentOffset,
                            limit =  subContentLimit,
                            contentGroupId = content.let { it.id?.let { StringUtils3.groupIdAt(sub_content_position, it) } }.toString(),
                            contentChildId = content.let { ContentChildHelper.getChildItem(it, sub_content_position)?.id },
                            isGroup = content.isGroup(),
                            playlistUidPid = playlistId
                        )
                    )
                    groupContentRequested = true
                }
            }
        }
        // Fallback order: playlist request, then genre-based related content, then hide the list
        // when there are no genres.
        if (!groupContentRequested) {
            if (playlistId!=null){
                noRecordFound.visibility = View.GONE
                recommendations.visibility = View.GONE
                // Playlist mode asks for the first 100 items from offset 0 and hides the
                // recommendations heading.
                viewModel.refreshContent(
                    GetContentModel(
                        uidPid,
                        token = prefManager.getPrefData("token"),
                        contentChildId = null,
                        offset = "0",
                        limit = "100",
                        isGroup = null,
                        contentGroupId = null,
                        playlistUidPid = playlistId
                    )
                )
            }else {
                val contentGenreList = content?.genre

                if (contentGenreList.isNullOrEmpty().not()) {
                    var genreIdList = mutableListOf<String>()
                    // A null genre id becomes the text "null" in the list.
                    for (item in contentGenreList!!) {
                        genreIdList.add(item?.id.toString())
                    }
                    if (genreIdList.isNotEmpty()) {
                        flContentList.visibility = View.VISIBLE
                        noRecordFound.visibility = View.GONE
                        // Genre ids are sent as one comma-separated value, e.g. ids 3 and 7 become
                        // "3,7".
                        val theGenreIdList: String = TextUtils.join(",", genreIdList)
                        viewModel.refreshContent(
                            GetContentModel(
                                uidPid,
                                token = prefManager.getPrefData("token"),
                                contentChildId = "0",
                                offset = "0",
                                limit = "10",
                                isGroup = "0",
                                genre = theGenreIdList,
                                contentGroupId = content?.id,
                                playlistUidPid = playlistId
                            )
                        )
                    }
                } else { //No category
                    // With no genres no request is made; the list, the empty message and the
                    // recommendations heading are all hidden.
                    flContentList.visibility = View.GONE
                    noRecordFound.visibility = View.GONE
                    recommendations.visibility = View.GONE
                }
            }
        }

        // The layout manager and adapter are set again on every call, including after each item
        // tap.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        displayCategoryRecyclerview.layoutManager = layoutManager
        displayCategoryRecyclerview.adapter = categoryAdapter

        try {
            val adapter = categoryAdapter
            // Each call starts another collector in lifecycleScope; they all stop when the
            // activity is destroyed. The spinner shows while a refresh is not NotLoading.
            lifecycleScope.launch {
                adapter.loadStateFlow.collectLatest { loadStates ->
                    if (loadStates.refresh !is LoadState.NotLoading)
                        showProgressBar(displayCategoryRecyclerview)
                    else hideProgressBar(displayCategoryRecyclerview)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun requestDrmToken(): String {
        // Paid access is sent as content type "1"; anything else, including null, is "0".
        val contentType = if (StringUtils.equals(content?.accessType, "paid", false)) "1" else "0"
        val securityLevel = "0"
        val rentalDuration = "0"
        val days = content?.downloadExpiry;
        var licenseDuration = 0;
        // When the download expiry converts to 0 seconds, the license lasts 30 days instead.
        if(VideoUtils.daysToSeconds(days) == 0){
            licenseDuration = VideoUtils.daysToSeconds("30")
            // default to 30 days
        }else{
            licenseDuration = VideoUtils.daysToSeconds(days)
        }
        val canRenew = true;
        val downloadFlag = "1";

        val urlParam = JSONObject();
        urlParam.put("content_id", content?.id.toString());
        urlParam.put("k_id", content?.kId.toString());
        urlParam.put("user_id", AppUtils.getUserData(this).id.toString());
        urlParam.put("package_id", prefManager.getPrefData("package_id").toString())
        urlParam.put("licence_duration", licenseDuration.toString());
        urlParam.put("security_level", securityLevel);
        urlParam.put("rental_duration", rentalDuration);
        urlParam.put("content_type", contentType);
        urlParam.put("download", downloadFlag);
        // can_renew goes into the JSON as a boolean, while every other field is a string.
        urlParam.put("can_renew", canRenew);

        val deviceId = DeviceIdUtils.getDeviceId(this)
        // Prefer the DRM auth token, then the login token, as long as it differs from the SMS access token
        val smsAccessToken = TokenUtils.read(prefManager.getPrefData("sms_access_token"))
        val drmAuthToken = TokenUtils.read(prefManager.getPrefData("drm_auth_token"))
        var drmAccessToken: String? = null
        // A token equal to the SMS access token is never used for DRM. If both stored tokens fail
        // this check, the URL is built with a null token.
        if (drmAuthToken != null && drmAuthToken != smsAccessToken) {
            drmAccessToken = drmAuthToken
        } else {
            val accessToken = TokenUtils.read(prefManager.getPrefData("token"))
            if (accessToken != null && accessToken != smsAccessToken) {
                drmAccessToken = accessToken
            }
        }
        drmToken = DrmLicenseUrlBuilder.buildDrmLicenseUrl(deviceId, urlParam, drmAccessToken)

        Log.d("DRM_TOKEN", "DRM token created")

        return drmToken as String
    }

    fun showLoginDialog() {
        // The flag stops a second dialog from stacking. Sign-in and close clear it; sign-up does
        // not.
        if (!loginDialogShown) {
            loginDialogShown = true
            RegisterDialog().show(this, "home", object : RegisterDialog.RegisterDialogCallback {
                override fun onSignInRequested(dialog: AlertDialog?) {
                    loginDialogShown = false
                    dialog?.dismiss();
                    val bundle = Bundle()
                    // With no source, login is told the request came from the audio details page.
                    if (source.isNullOrEmpty()){
                        bundle.putString("from", "detailsPage")
                        bundle.putString("contentType", "audio")
                    }else{
                        bundle.putString("from", source)
                        bundle.putString("contentType", contentType)
                    }

                    // The content id goes to login so the flow can come back to this item.
                    bundle.putString("content_id", contentId)
                    startActivityWithBundle(bundle, LoginActivity::class.java)
                }
                override fun onSignUpRequested(dialog: AlertDialog?) {
                }
                override fun onCloseRequested(dialog: AlertDialog?) {
                    loginDialogShown = false
                }
            })
        }
    }

    fun setupBottomSheet(): Unit {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.exoPlayerView.bottomSheetLayout)
        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            // slideOffset is 0 when collapsed and 1 when expanded, so the container fades in as
            // the sheet opens.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.container.visibility = View.VISIBLE
                binding.container.alpha = slideOffset
            }
        })
    }


}
