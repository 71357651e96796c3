/*
 * Backs the audio detail screen. It loads content details, streams, user playlists, likes and list
 * changes through helper loaders, and reports results to the AudioDetailView returned by
 * getViewRef. Paged lists flow from refreshContent into contentModelLiveData, which
 * contentModelMap copies and contentPagingData turns into a new Pager for each posted model.
 * Offline playback reads rows on Dispatchers.IO from the DAO set up in init, then hands them to
 * playDownloadedAudio back in viewModelScope. Network calls run in viewModelScope, so they stop
 * when the ViewModel is cleared, but sendPlaybackAnalytics launches in its own IO scope.
 */
package com.bratemex.aol.ui.dashboard.home.model

import app.dashboard.coroutines.AnalyticsRequest
import app.dashboard.coroutines.AudioDetailLoader
import app.dashboard.coroutines.AudioResourceLookup
import app.dashboard.coroutines.ContentDetailsLoad
import app.dashboard.coroutines.LikeDislikeSubmitter
import app.dashboard.coroutines.audioDetailLookupCoroutine
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.paging.ContentPagingSource2
import com.bratemex.aol.ui.dashboard.home.details.playDownloadedAudio
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.ApiClientFactory
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.controller.SpeedControlModel
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.user_list.UserPlayListResponse
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.DeviceInfo
import com.bratemex.aol.utils.Json
import crypto.Decryptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.PlatformConfig
import org.json.JSONException
import org.json.JSONObject
import views.AudioDetailView
import java.util.ArrayList
import java.util.HashMap

class AudioDetailPageViewModel : BaseViewModel<AudioDetailView>() {

    /**
     * Set once in init from the downloaded-video database; fetchAudioOfflineContent reads through
     * it.
     */
    val downloadedVideosDao: DownloadedVideosDao
    val stringResult = MutableLiveData<String>()
    val objectResult = MutableLiveData<Any>()

    val speedControlList = MutableLiveData<ArrayList<SpeedControlModel>>()
    /**
     * Posts five fixed entries. Each entry pairs a label with two floats: the second float equals
     * the label's rate (1.25x gives 1.25f), while the first stays near 1 (1.02f for the same
     * entry).
     */
    fun getSpeedControl() = speedControlList.postValue(arrayListOf(SpeedControlModel("0.75x", 0.98f, 0.75f), SpeedControlModel("1.0x", 1f, 1f), SpeedControlModel("1.25x", 1.02f, 1.25f), SpeedControlModel("1.50x", 1.05f, 1.5f), SpeedControlModel("2.0x", 1.1f, 2f)))
    var jobHolder: Job? = null
    val contentModelLiveData = MutableLiveData<GetContentModel>()

    /**
     * Re-emits each posted model as a data-class copy whose token has gone through toString, so
     * the Pager below gets a separate object from the one posted.
     */
    val contentModelMap = contentModelLiveData.map { model ->
        model.copy(
            token = model.token?.toString() ?: null
        )
    }

    /** The list's pages for the last request (refreshContent): a season's episodes, a playlist or related content. */
    val contentPagingData: LiveData<PagingData<Any>> = contentModelMap.switchMap { model ->
        Pager(PagingConfig(pageSize = 10)) { ContentPagingSource2(model) }.liveData.cachedIn(viewModelScope)
    }

    /**
     * Read-only views of the inherited loadingProgress and loadingError, so the screen can observe
     * them but cannot post to them.
     */
    val isLoading: LiveData<Boolean> get() = loadingProgress
    val errorMessage: LiveData<String> get() = loadingError

    /** The user's data for the content (likes, list) goes to handleUserContentData. */
    suspend fun fetchContentDetails(fromSeason: Boolean, id: String, type: String, url: String, token: String) =
        audioDetailLookupCoroutine(this, fromSeason, id, type, url, token)

    /** The content's details go to showContent (clearContinueWatching when it is gone). */
    suspend fun fetchContentDetails(url: String, token: String) = ContentDetailsLoad(this, url, token).load()

    fun likeDislike(like: Int?, url: String, token: String, userId: Int?, contentId: String?) {
        // Fire-and-forget in viewModelScope; contentId goes through toString, so a null id reaches
        // the submitter as the text "null".
        viewModelScope.launch { LikeDislikeSubmitter(this@AudioDetailPageViewModel, like, url, token, userId, contentId.toString()).submit() }
    }

    /** Adds the album ("1": by season) or the content to the user's list, or takes it off (favoriteFlag 0). */
    fun setAddPlayList(
        apiEndpoint: String, sessionId: String, userId: Int?, pageId: String?, contentId: String?,
        istype: String?, episodeid: String?, favoriteFlag: Int?
    ) {
        viewModelScope.launch {
            // The lookup object is built and then invoked as a function; istype goes through
            // toString, so null arrives as "null".
            AudioResourceLookup(this@AudioDetailPageViewModel, istype.toString(), apiEndpoint, sessionId, userId, episodeid, favoriteFlag, contentId)()
        }
    }

    /** Plays contentId from the user's downloads: a season's episodes (group 1) or the downloads of one type. */
    fun fetchAudioOfflineContent(userId: Int?, group: Int, seasonIdOrType: String, contentId: String) {
        viewModelScope.launch {
            // The DAO query runs off the main thread; group 1 selects a season's episodes, and any
            // other value selects the downloads of one category.
            val list = withContext(Dispatchers.IO) {
                if (group == 1) downloadedVideosDao.getEpisodeList(seasonIdOrType, userId)
                else downloadedVideosDao.getSingleDownloadedVideoByCategory(seasonIdOrType, userId)
            }
            (getViewRef() as? AudioDetailsActivity)?.let { playDownloadedAudio(it, ArrayList(list), contentId) }
        }
    }

    /** Looks the stream up (url, token) and hands it to the screen (AudioDetailLoader). */
    suspend fun fetchStream(activity: AudioDetailsActivity, url: String, token: String) {
        AudioDetailLoader(this, activity, url, token).load()
    }

    /**
     * Precondition: i must be a valid index into groupInfo.child. Nothing reaches the view when
     * groupInfo, that child or its episodeArrays is null.
     */
    fun loadEpisodeTitles(content: Content, i: Int) {

        content.groupInfo?.child?.get(i)?.episodeArrays?.let {
            // Builds one title per episode, and an episode without a longTitle gets an empty
            // string. For example, three episodes with the second untitled give [first, "",
            // third].
            val titles = Array(content.groupInfo!!.child!![i]?.episodeArrays!!.size)
            { index -> content.groupInfo!!.child!![i]?.episodeArrays!![index]?.longTitle ?: "" }

            getViewRef()?.onEpisodesLoaded(titles, content, i)
        }

    }

    fun checkIfAllowed(
        context: Context, url: String, token: String, customerId: String, contentId: String,
        country: String?
    ) {
        // A null or empty country falls back to "IN" before it is sent as country_code.
        var country = country
        if (country == null || country.length == 0) {

            country = "IN"
        }

        // Most fields are fixed: type Device, device android and package_type PRIME. The device
        // id, session status and device count are sent empty.
        val params = HashMap<String, String>()
        params.put("customer_id", customerId)
        params.put("device_unique_id", "")
        params.put("session_status", "")
        params.put("type", "Device")
        params.put("device", "android")
        params.put("device_count", "")
        params.put("content_id", contentId)
        params.put("country_code", country)
        params.put("package_type", "PRIME")
        // The cast needs context to be an AudioDetailsActivity; any other Context throws here,
        // before the request is launched.
        val activity = context as AudioDetailsActivity


        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // If createApiService returns null, the result is null, and that case falls
                    // through to the last branch below.
                    ApiClientFactory.createApiService()?.checkIfAllowed(
                        url,
                        token,
                        params
                    )
                }

                val ifAllowedResponse: IfAllowedResponse? = result


                // Codes 1 and 2 both reach onIfAllowedResult with that code. Any other code, or a
                // missing response, reaches onSelect with 2 and the code as text ("null" when
                // there is no response).
                if (ifAllowedResponse?.code != null && ifAllowedResponse.code == 1) {
                    getViewRef()?.onIfAllowedResult(ifAllowedResponse, ifAllowedResponse.code)
                } else if (ifAllowedResponse?.code != null && ifAllowedResponse.code == 2) {
                    getViewRef()?.onIfAllowedResult(ifAllowedResponse, ifAllowedResponse.code)
                } else {
                    getViewRef()?.onSelect(2, ifAllowedResponse?.code.toString())
                }

            } catch (e: Throwable) {
                // Any failure in the request or the branches above ends here: the view gets
                // onSelect with 0 and the localized error text taken from the activity.
                getViewRef()?.onSelect(
                    0,
                    activity.resources.getString(com.bratemex.aol.R.string.something_went_wrong)
                )
                e.printStackTrace()
            }
        }
    }

    companion object {


        /**
         * Builds the form fields for a playback event from the stored user, the content and device
         * info, and posts them to contentDeliveryUrl. Null content fields become the text "null"
         * through toString.
         */
        fun sendPlaybackAnalytics(
            activity: AudioDetailsActivity,
            contentDeliveryUrl: String,
            contentDeliveryToken: String,
            vod: Content?,
            TOTAL: Long?,
            pd: Long?

        ) {
            val user = AppUtils.getUserData(activity)
            val userId = user.id.toString()

            val params: HashMap<String, String> = HashMap()

            params.put("c_id", vod?.id.toString())
            params.put("s_id", vod?.seasonId.toString())

            // The device JSON holds the SDK level and a fixed app version, with both network
            // fields empty; if building it throws, dodJson is null and the field is sent as
            // "null".
            val dodJson = try {
                val deviceInfoJson = JSONObject().apply {
                    put("os_version", Build.VERSION.SDK_INT.toString())
                    put("app_version", "26.10.23")
                    put("network_type", "")
                    put("network_provider", "")
                }
                deviceInfoJson.toString()
            } catch (e: JSONException) {
                null
            }
            params.put("dod", dodJson.toString())
            params.put("dd", DeviceInfo(activity).buildDeviceJson())
            params.put("type", "3")
            params.put("content_title", vod?.title.toString())
            params.put("total_duration", TOTAL.toString())
            params.put("pd", pd.toString())
            // Only the first category id is sent; an empty or null list gives "null".
            params.put("cat_id", vod?.categoryIds?.firstOrNull().toString())
            params.put("gender", user.gender.toString())

            // This second put replaces nothing else; the key network_provider carries the location
            // JSON from DeviceInfo.
            params.put("network_provider", DeviceInfo(activity).buildLocationJson().toString())

            params.put("customer_name", user.fullName.toString())
            params.put("u_id", userId)
            params.put("country", user.country.toString())
            params.put("country_code", "IN")
            params.put("content_type", vod?.contentType.toString())

            // Two path segments are appended to the delivery URL, so a base ending in /events
            // becomes /events/<device key>/<platform value>.
            contentDeliveryUrl.toUri().buildUpon().apply {
                appendPath(ApiPathKeys.DEVICE.value)
                appendPath(PlatformConfig.platform.value())
            }.also {
                // The new IO scope is not tied to any ViewModel, so the request keeps running
                // after the screen closes.
                CoroutineScope(Dispatchers.IO).launch { AnalyticsRequest(it, contentDeliveryToken!!, params).run() }
            }
        }


    }

    init {
        // Runs at construction; the database is opened with the application context rather than a
        // screen's.
        val db = DownloadedVideoDatabase.getDatabase(AppClass.AppContextHolder.getContext().applicationContext)
        downloadedVideosDao = db.downloadedVideosDao()
    }

    fun fetchUserPlayList(url: String, token: String, id: String) {
        // An id equal to the text "null", which is what toString gives for a null user id, skips
        // the request and collapses the playlist section.
        if (!id.equals("null")) {
            // Uri.Builder writes path segments before the query, whatever the order of the calls.
            // So id 7 gives base/<device>/<android>?<u_id>=7&<limit>=100&<offset>=0.
            val builder = url.toUri().buildUpon()
            builder.appendQueryParameter(ApiPathKeys.U_ID.value, id)
            builder.appendQueryParameter(ApiPathKeys.LIMIT.value, "100")
            builder.appendQueryParameter(ApiPathKeys.OFFSET.value, "0")
            builder.appendPath(ApiPathKeys.DEVICE.value)
            builder.appendPath(Platform.ANDROID.value)
            val urlString = builder.toString()

            viewModelScope.launch {
                try {
                    val result = withContext(Dispatchers.IO) {
                        ApiClientFactory.createApiService()?.getLookUpStatus(urlString, token)
                    }
                    val loginResponses: LookUpResponses? = result
                    val code = loginResponses?.code;
                    val lookup = loginResponses?.result;

                    // Only code 1 with a non-null result is decrypted and parsed; every other
                    // response collapses the playlist.
                    if (code == 1 && lookup != null) {
                        val encryptionString = lookup?.toString()
                        val decryptor = Decryptor()
                        // Decryption errors are caught inside this lambda, which then returns an
                        // empty string, so parsing then works on empty text.
                        val internal: () -> String = {

                            var decrypted: String? = null
                            var decryptedResponse = ""
                            try {
                                val decryptedBytes = decryptor.decryptmyapi(encryptionString!!)
                                decrypted = decryptedBytes.toString(charset = Charsets.UTF_8);
                                decryptedResponse = decrypted?.toString() ?: ""
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // strips leading and trailing spaces and control characters
                            decryptedResponse.trim { it <= ' ' }
                        }

                        var decrpted: String = internal();



                        // If parsing yields null, the !! below throws, and the catch then shows
                        // the generic error instead of the list.
                        val userPlayListResponse =
                            Json.parseJson(
                                decrpted,
                                UserPlayListResponse::class.java
                            )
                        getViewRef()?.onUserPlayListLoaded(userPlayListResponse!!)
                    } else {
                        getViewRef()?.collapseUserPlayList();
                    }
                } catch (e: Throwable) {

                    // Unlike checkIfAllowed, this message is a literal and not a string resource,
                    // so it is not localized.
                    getViewRef()?.onSelect(0, "Something went wrong!")
                    e.printStackTrace()
                }
            }
        } else {
            getViewRef()?.collapseUserPlayList()
        }

    }

    fun refreshContent(
        model: GetContentModel
    ) {
        // A new model is built from the given one; url and token go through toString, so nulls
        // become "null". Each post makes contentPagingData create a new Pager starting from the
        // first page.
        val newModel = GetContentModel(
            url = model.url.toString(),
            token = model.token.toString(),
            seasonId = model.seasonId,
            contentId = model.contentId,
            offset = model.offset,
            limit = model.limit,
            isGroup = model.isGroup,
            genreId = model.genreId,
            playListId = model.playListId,


        )
        // postValue may be called from any thread; when several posts arrive before the main
        // thread runs, only the last is delivered.
        contentModelLiveData.postValue(newModel)
    }

    fun lookUpContinue(
        url: String,
        token: String,
        contentId: String,
        userId: String,
        type: String
    ) {
        // Everything, URI building included, runs on Dispatchers.IO; the outcome is only logged
        // and the view is never told.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val builder = url.toUri().buildUpon()
                builder.appendPath(ApiPathKeys.DEVICE.value)
                builder.appendPath(Platform.ANDROID.value)
                val urlString = builder.toString()
                val result =
                    ApiClientFactory.createApiService()
                        ?.clearContinue(urlString, token, userId, contentId, type)

                // A null service, a null result or a code other than 1 ends silently, with no log
                // line.
                result?.let {
                    if (it.code == 1) {
                        Log.d("ClearContinue", "Success")
                    }
                }
            } catch (e: Exception) {
                Log.e("ClearContinue", "Failed", e)
            }
        }
    }

}
