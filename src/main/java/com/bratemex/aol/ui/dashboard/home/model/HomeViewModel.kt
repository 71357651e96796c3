package com.bratemex.aol.ui.dashboard.home.model

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Encryption
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.cat_list.CatListResponse
import com.bratemex.aol.model.content_language.ContentLanguageResponse
import com.bratemex.aol.model.continue_watching.ContinueWatchingListeningResponse
import com.bratemex.aol.model.continue_watching.ContinueWatchingResponse
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.model.setting_api.SettingApiResponse
import com.bratemex.aol.model.singer_list.SingerListResponse
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse

import app.dashboard.coroutines.CatListRequest
import app.dashboard.coroutines.ContentLanguageLoader
import app.dashboard.coroutines.ContinueWatchingLoader
import app.dashboard.coroutines.HomeContinueWatchingLoad
import app.dashboard.coroutines.HomeDashboardLoader
import app.dashboard.coroutines.HomeSingerLoader
import app.dashboard.coroutines.LookUpLoader

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import navigator.HomeView

import app.download.loader.QueryParams

/**
 * Each load builds a URL and runs a loader in viewModelScope. Loaders are cancelled when the view
 * model is cleared, and every call starts an independent request.
 */
class HomeViewModel : BaseViewModel<HomeView>() {
    /**
     * Only isSessionActive is set inside this class. The other flags are left to holders of this
     * view model.
     */
    var isHomeLoaded = false
    var isCategoryLoaded = false
    var isLanguageLoaded = false
    var isSingerLoaded = false
    var isContinueLoaded = false
    var isPlanLoaded = false
    var isSessionActive = false

    // LiveData exposures
    val catListLiveData = MutableLiveData<CatListResponse>()
    val continueWatchingLiveData = MutableLiveData<ContinueWatchingResponse>()
    val languageLiveData = MutableLiveData<ContentLanguageResponse>()
    val singerListLiveData = MutableLiveData<SingerListResponse>()
    val featuredSingersLiveData = MutableLiveData<SingerListResponse>()

    val home4LiveData = MutableLiveData<Home4Response>()
    val errorLiveData = MutableLiveData<String>()
    val activePlanLiveData = MutableLiveData<ActivePlanResponse>()
    val playlistActionLiveData = MutableLiveData<Any>()
    val settingsLiveData = MutableLiveData<SettingApiResponse>()
    val messageLiveData = MutableLiveData<String>()
    val continueListeningLiveData = MutableLiveData<ContinueWatchingListeningResponse>()
    val toastLiveData = MutableLiveData<String>()


    fun loadHome4Content(
        p4: String,
        p5: String,
        p6: String,
        p7: String,
        response: Home4Response,
    ) {
        // Example: p4 "base" with p7 "42" gives "base/<USER_ID>/42". The loader receives both the
        // raw p4 and this URL.
        val url = Uri
            .parse(p4).buildUpon().apply {
            appendPath(ApiPathKeys.USER_ID.value)
            appendPath(p7)
        }.toString()

        viewModelScope.launch {
            val loader = ContinueWatchingLoader(
                viewModel = this@HomeViewModel,
                p5 = p5,
                p4 = p4,
                p6 = p6,
                p7 = p7,
                response = response,
                url = url
            )
            loader()
        }
    }

    fun loadLanguageContent(
        p4: String,
        langKey: String,
        i9: String,
        p6: String,
        response: Home4Response,
        p7: String,
        langValue: String
    ) {
        // The segments are appended in the order listed. The result is
        // p4/<DEVICE>/<ANDROID>/…/lang/<langValue>. langKey is not part of the URL; it is
        // forwarded as p5.
        val url = Uri.parse(p4).buildUpon().apply {
            appendPath(ApiPathKeys.DEVICE.value)
            appendPath(Platform.ANDROID.value)
            QueryParams.appendParam(ApiPathKeys.CONTENT_COUNT,this,"10")
            appendPath(ApiPathKeys.ENCRYPTION.value)
            appendPath(Encryption.FALSE.value)
            appendPath(ApiPathKeys.USER_ID.value)
            appendPath(p7)
            // A literal segment, not an ApiPathKeys value.
            appendPath("lang")
            appendPath(langValue.toString())
        }.toString()

        viewModelScope.launch {
            ContentLanguageLoader(
                viewModel = this@HomeViewModel,
                p5 = langKey,
                i9 = i9,
                p6 = p6,
                p7 = p7,
                response = response,
                url = url
            ).invoke()
        }
    }

    fun loadComposerContent(
        i9: String,
        p6: String,
        p7: String,
        p9: String,
        response: Home4Response,
    ) {
        // This is always the first page: offset "0" with at most "10" items. Both are strings
        // because appendParam takes them as text.
        val count="0"
        val maxlimit="10"
        // The base is i9, while p9 only goes to the loader.
        val url = Uri.parse(i9).buildUpon().apply {
            appendPath(ApiPathKeys.DEVICE.value)
            appendPath(Platform.ANDROID.value)
            QueryParams.appendParam(ApiPathKeys.CURRENT_OFFSET,this,count)
            QueryParams.appendParam(ApiPathKeys.MAX_COUNTER,this,maxlimit)
            appendPath(ApiPathKeys.TYPE.value)
            appendPath("composer")
        }.toString()

        viewModelScope.launch {
            LookUpLoader(
                viewModel = this@HomeViewModel,
                p6 = p6,
                p7 = p7,
                p9 = p9,
                response = response,
                url = url
            ).invoke()
        }
    }


    fun loadSingerContent(
        i9: String,
        i10: String,
        p6: String,
        p7: String,
        response: Home4Response,
    ) {

        // As with composers, only the first page of up to 10 singers is requested.
        val count=  "0"
        val maxlimit="10"

        val url = Uri.parse(i9).buildUpon().apply {
            appendPath(ApiPathKeys.DEVICE.value)
            appendPath(Platform.ANDROID.value)
            QueryParams.appendParam(ApiPathKeys.CURRENT_OFFSET,this,count)
            QueryParams.appendParam(ApiPathKeys.MAX_COUNTER,this,maxlimit)
            appendPath(ApiPathKeys.TYPE.value)
            appendPath("singer")
        }.toString()

        viewModelScope.launch {
            HomeSingerLoader(
                viewModel = this@HomeViewModel,
                i9 = i9,
                i10 = i10,
                p6 = p6,
                p7 = p7,
                response = response,
                url = url
            )()
        }
    }

    fun loadCategoryContent(
        i9: String,
        p6: String,
        p7: String,
        p8: String,
        catFilter: String,
        response: Home4Response,
        catKey: String,
        p11: String,
        p12: String,
        p13: String
    ) {
        // The base is p8. p11 and p13 enter the URL, while p12, catKey and catFilter go only to
        // the loader.
        val url = Uri.parse(p8).buildUpon().apply {
            appendPath(ApiPathKeys.DEVICE.value)
            appendPath(Platform.ANDROID.value)
            QueryParams.appendParam(ApiPathKeys.CATEGORY_ID,this,p11)
            appendPath(ApiPathKeys.LOCATION.value)
            appendPath(p13)

            }.toString()

        viewModelScope.launch {
            CatListRequest(
                viewModel = this@HomeViewModel,
                i9 = i9,
                p6 = p6,
                p7 = p7,
                catFilter = catFilter,
                response = response,
                catKey = catKey,
                p12 = p12,
                url = url
            ).invoke()
        }
    }

    fun loadAudioContent(
        i9: String,
        i10: String,
        p6: String,
        response: Home4Response
    ) {
        // This URL uses p6 as the user id segment, where the other loads use p7. i10 is forwarded
        // as x1.
        val url = Uri.parse(i9).buildUpon().apply {
            appendPath(ApiPathKeys.TYPE.value)
            appendPath(ApiPathKeys.AUDIO.value)
            appendPath(ApiPathKeys.USER_ID.value)
            appendPath(p6)
        }.toString()

        viewModelScope.launch {
            HomeContinueWatchingLoad(
                viewModel = this@HomeViewModel,
                response = response,
                x = url,
                x1 = i10
            ).invoke()
        }
    }

    //Homedashbord content
    fun loadPagedContent(
        tk: String,
        i10: String,
        p6: String,
        p7: String,
        p8: String,
        p9: String,
        currentOffset: Int,
        dispalyMaxLimit: String,
        sessionId: Int,
        catValue: String,
        langevalue: String?,
        callSite: String
    ) {
        // The reference starts with a null element and is handed to the loader. Nothing here reads
        // it afterwards.
        val locationCategory = Ref.ObjectRef<String>()
        // Example: with currentOffset 0, the path continues with
        // /<DISPLAY_OFFSET>/0/<DISPLAY_LIMIT>/25/<CONTENT_COUNT>/10.
        val displayLimit = 25
        val contentCount = 10
        // Only a sessionId of 1 sets the flag. Nothing here resets it, so it stays true for the
        // life of the view model.
        if (sessionId.toString()=="1") {
            isSessionActive = true
        }
        val url = Uri.parse(p8).buildUpon().apply {
            appendPath(ApiPathKeys.DEVICE.value)
            appendPath(Platform.ANDROID.value)
            appendPath(ApiPathKeys.DISPLAY_OFFSET.value)
            appendPath(currentOffset.toString())
            appendPath(ApiPathKeys.DISPLAY_LIMIT.value)
            appendPath(displayLimit.toString())
            appendPath(ApiPathKeys.CONTENT_COUNT.value)
            appendPath(contentCount.toString())
            QueryParams.appendParam(ApiPathKeys.CATEGORY_ID,this,dispalyMaxLimit)
            // For a null or empty langevalue, both lang segments are left out, not sent empty.
            if(!langevalue.isNullOrEmpty()){
            appendPath("lang")
            appendPath(langevalue)
            }
            appendPath(ApiPathKeys.ENCRYPTION.value)
            appendPath(Encryption.FALSE.value)
            appendPath(ApiPathKeys.SESSION.value)
            // The sessionId is sent whatever its value, including values other than 1.
            appendPath(sessionId.toString())
            appendPath(ApiPathKeys.LOCATION.value)
            appendPath(callSite)
        }.toString()

        viewModelScope.launch {
            HomeDashboardLoader(
                viewModel = this@HomeViewModel,
                locationCategory = locationCategory,
                p6 = p6,
                tk = tk,
                i10 = i10,
                p7 = p7,
                p9 = p9,
                catValue = catValue,
                langevalue = langevalue,
                callSite = callSite,
                url = url
            ).invoke()
        }
    }

}
