/*
 * Builds the request URLs for each part of the home screen and hands them, with the base URLs and
 * token, to loader classes that receive this view model. Each load method appends path segments in
 * a fixed order to a base URL with Uri.Builder, then starts its loader on viewModelScope and
 * returns at once. Results and errors come back through the public MutableLiveData fields, which
 * the loaders can reach through the view model. A few suspend methods instead run in the caller's
 * coroutine.
 */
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
import app.dashboard.coroutines.HomeDataLoader
import app.dashboard.coroutines.HomeMenuLoad
import app.dashboard.coroutines.SettingsLoader
import app.dashboard.coroutines.activePlanCoroutine
import api.ApiClientFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.dashboard.coroutines.ContentLanguageLoader
import app.dashboard.coroutines.ContinueWatchingLoader
import app.dashboard.coroutines.HomeContinueWatchingLoad
import app.dashboard.coroutines.HomeDashboardLoader
import app.dashboard.coroutines.HomeSingerLoader
import app.dashboard.coroutines.LookUpLoader

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import views.HomeView

import app.download.loader.QueryParams

class HomeViewModel : BaseViewModel<HomeView>() {
    /**
     * Apart from isSessionActive, none of these flags is read or written in this class.
     */
    var isHomeLoaded = false
    var isCategoryLoaded = false
    var isLanguageLoaded = false
    var isSingerLoaded = false
    var isContinueLoaded = false
    var isPlanLoaded = false
    var isSessionActive = false
    var isMenuLoaded = false
    var isContinueWatchingLoaded = false
    var isLanguageCategoryLoaded = false

    // LiveData exposures
    val catListLiveData = MutableLiveData<CatListResponse>()
    /**
     * The only fields posted to in this class are messageLiveData and errorLiveData, in
     * onLoadContinueWatching.
     */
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
        continueWatchingUrl: String,
        singerListUrl: String,
        token: String,
        userId: String,
        response: Home4Response,
    ) {
        // Example: continueWatchingUrl "base" with userId "42" gives "base/<USER_ID>/42". The
        // loader receives both the raw continueWatchingUrl and this URL.
        val url = Uri
            .parse(continueWatchingUrl).buildUpon().apply {
            appendPath(ApiPathKeys.USER_ID.value)
            appendPath(userId)
        }.toString()

        // The loader gets singerListUrl, both continue-watching URLs, the token and the response;
        // this method returns before it runs.
        viewModelScope.launch {
            val loader = ContinueWatchingLoader(this@HomeViewModel, singerListUrl, continueWatchingUrl, token, userId, response, url)
            loader.load()
        }
    }

    fun loadLanguageContent(
        languageUrl: String,
        continueWatchingUrl: String,
        singerListUrl: String,
        token: String,
        response: Home4Response,
        userId: String,
        contentLanguage: String
    ) {
        // The segments are appended in the order listed. The result is
        // languageUrl/<DEVICE>/<ANDROID>/…/lang/<contentLanguage>. continueWatchingUrl is not part
        // of the URL; it is forwarded to the loader.
        val url = Uri.parse(languageUrl).buildUpon().apply {
            appendPath(ApiPathKeys.DEVICE.value)
            appendPath(Platform.ANDROID.value)
            // QueryParams.appendParam gets the builder itself, so whatever it adds lands between
            // the platform segment and the encryption segments.
            QueryParams.appendParam(ApiPathKeys.CONTENT_COUNT,this,"10")
            appendPath(ApiPathKeys.ENCRYPTION.value)
            appendPath(Encryption.FALSE.value)
            appendPath(ApiPathKeys.USER_ID.value)
            appendPath(userId)
            appendPath("lang")
            appendPath(contentLanguage.toString())
        }.toString()

        viewModelScope.launch {
            ContentLanguageLoader(this@HomeViewModel, continueWatchingUrl, singerListUrl, token, userId, response, url).load()
        }
    }

    fun loadComposerContent(
        singerListUrl: String,
        continueWatchingUrl: String,
        token: String,
        userId: String,
        response: Home4Response,
    ) {
        // Fixed strings, so every call requests the same window: offset 0 with up to 10 entries.
        val count="0"
        val maxlimit="10"
        // The base is singerListUrl, while userId only goes to the loader.
        val url = Uri.parse(singerListUrl).buildUpon().apply {
            appendPath(ApiPathKeys.DEVICE.value)
            appendPath(Platform.ANDROID.value)
            QueryParams.appendParam(ApiPathKeys.CURRENT_OFFSET,this,count)
            QueryParams.appendParam(ApiPathKeys.MAX_COUNTER,this,maxlimit)
            appendPath(ApiPathKeys.TYPE.value)
            appendPath("composer")
        }.toString()

        viewModelScope.launch {
            // This loader gets continueWatchingUrl but not singerListUrl, unlike HomeSingerLoader,
            // which gets both.
            LookUpLoader(this@HomeViewModel, continueWatchingUrl, token, userId, response, url).load()
        }
    }


    fun loadSingerContent(
        singerListUrl: String,
        continueWatchingUrl: String,
        token: String,
        userId: String,
        response: Home4Response,
    ) {

        val count=  "0"
        val maxlimit="10"

        // Built exactly as in loadComposerContent except that the last segment is singer, not
        // composer.
        val url = Uri.parse(singerListUrl).buildUpon().apply {
            appendPath(ApiPathKeys.DEVICE.value)
            appendPath(Platform.ANDROID.value)
            QueryParams.appendParam(ApiPathKeys.CURRENT_OFFSET,this,count)
            QueryParams.appendParam(ApiPathKeys.MAX_COUNTER,this,maxlimit)
            appendPath(ApiPathKeys.TYPE.value)
            appendPath("singer")
        }.toString()

        viewModelScope.launch {
            HomeSingerLoader(this@HomeViewModel, singerListUrl, continueWatchingUrl, token, userId, response, url).load()
        }
    }

    fun loadCategoryContent(
        languageUrl: String,
        continueWatchingUrl: String,
        singerListUrl: String,
        catListUrl: String,
        token: String,
        response: Home4Response,
        userId: String,
        categoryId: String?,
        contentLanguage: String,
        countryCode: String
    ) {
        // The base is catListUrl. categoryId and countryCode enter the URL, while contentLanguage,
        // userId and token go only to the loader.
        val url = Uri.parse(catListUrl).buildUpon().apply {
            appendPath(ApiPathKeys.DEVICE.value)
            appendPath(Platform.ANDROID.value)
            // categoryId may be null; it goes to appendParam unchanged.
            QueryParams.appendParam(ApiPathKeys.CATEGORY_ID,this,categoryId)
            appendPath(ApiPathKeys.LOCATION.value)
            appendPath(countryCode)

            }.toString()

        viewModelScope.launch {
            // CatListRequest is started with run(), not load(); it gets all the base URLs and the
            // built URL.
            CatListRequest(this@HomeViewModel, languageUrl, continueWatchingUrl, singerListUrl, token, response, userId, contentLanguage, url).run()
        }
    }

    fun loadAudioContent(
        continueWatchingUrl: String,
        token: String,
        userId: String,
        response: Home4Response
    ) {
        // userId is the third parameter here, where the other loads take it fourth. token is
        // forwarded to the loader.
        val url = Uri.parse(continueWatchingUrl).buildUpon().apply {
            // Example: base "c" with userId "7" gives c/<TYPE>/<AUDIO>/<USER_ID>/7, with the
            // values of the ApiPathKeys entries in the brackets.
            appendPath(ApiPathKeys.TYPE.value)
            appendPath(ApiPathKeys.AUDIO.value)
            appendPath(ApiPathKeys.USER_ID.value)
            appendPath(userId)
        }.toString()

        viewModelScope.launch {
            // HomeContinueWatchingLoad is called through invoke(); it gets only the response, the
            // built URL and the token.
            HomeContinueWatchingLoad(this@HomeViewModel, response, url, token).invoke()
        }
    }

    //Homedashbord content
    fun loadPagedContent(
        continueWatchingUrl: String,
        singerListUrl: String,
        languageUrl: String,
        catListUrl: String,
        home4Url: String,
        token: String?,
        currentOffset: Int,
        categoryId: String?,
        categoryType: Int,
        userId: String,
        contentLanguage: String?,
        countryCode: String?
    ) {
        // An empty holder (element null) that only the loader receives; this method never reads or
        // writes it.
        val locationCategory = Ref.ObjectRef<String?>()
        // displayLimit 25 and contentCount 10 are fixed; only currentOffset moves between pages.
        val displayLimit = 25
        val contentCount = 10
        // Only a categoryType of 1 sets the flag. Nothing here resets it, so it stays true for the
        // life of the view model.
        if (categoryType.toString()=="1") {
            isSessionActive = true
        }
        // Example: home4Url "h", offset 25, categoryType 2, language "en", country "IN" gives
        // h/<DEVICE>/<ANDROID>/<DISPLAY_OFFSET>/25/<DISPLAY_LIMIT>/25/<CONTENT_COUNT>/10, then the
        // category parameter, lang/en, the encryption pair, <SESSION>/2 and <LOCATION>/IN.
        val url = Uri.parse(home4Url).buildUpon().apply {
            appendPath(ApiPathKeys.DEVICE.value)
            appendPath(Platform.ANDROID.value)
            appendPath(ApiPathKeys.DISPLAY_OFFSET.value)
            appendPath(currentOffset.toString())
            appendPath(ApiPathKeys.DISPLAY_LIMIT.value)
            appendPath(displayLimit.toString())
            appendPath(ApiPathKeys.CONTENT_COUNT.value)
            appendPath(contentCount.toString())
            QueryParams.appendParam(ApiPathKeys.CATEGORY_ID,this,categoryId)
            // For a null or empty contentLanguage, both lang segments are left out, not sent empty.
            if(!contentLanguage.isNullOrEmpty()){
            appendPath("lang")
            appendPath(contentLanguage)
            }
            appendPath(ApiPathKeys.ENCRYPTION.value)
            appendPath(Encryption.FALSE.value)
            appendPath(ApiPathKeys.SESSION.value)
            // The categoryType is sent whatever its value, including values other than 1.
            appendPath(categoryType.toString())
            appendPath(ApiPathKeys.LOCATION.value)
            appendPath(countryCode)
        }.toString()

        viewModelScope.launch {
            // token and countryCode reach the loader as text, so a null becomes "null";
            // contentLanguage is passed nullable.
            HomeDashboardLoader(
                this@HomeViewModel, locationCategory, languageUrl, continueWatchingUrl, singerListUrl, catListUrl, token.toString(), userId,
                contentLanguage, countryCode.toString(), url
            ).load()
        }
    }

    /** Loads the home menu; the view gets it through onHomeMenuLoaded. */
    suspend fun loadMasterData(homeMenuUrl: String?) {
        // A null homeMenuUrl becomes the text "null" before the loader sees it.
        HomeMenuLoad(this, homeMenuUrl.toString()).load()
    }

    suspend fun loadSettings(settingsUrl: String) {
        // Runs in the caller's coroutine, not on viewModelScope.
        SettingsLoader(this, settingsUrl).load()
    }

    /** Sends the user's settings, as JSON text, on the first landing after login. */
    suspend fun onLoadSetting(settingUrl: String, token: String?, userId: String, settings: String) {
        // The settings text is sent unchanged as the request body, typed application/json.
        HomeDataLoader(this, settingUrl, settings.toRequestBody("application/json".toMediaTypeOrNull())).load()
    }

    /** Removes one content from the user's continue-watching or continue-listening row. */
    suspend fun onLoadContinueWatching(
        url: String, token: String?, contentId: String?, userId: String, type: String
    ) {
        // The API call runs directly here rather than in a loader class.
        try {
            val response = ApiClientFactory.createApiService()
                ?.submitCidUidType(url, token.toString(), contentId.toString(), userId, type)
            // Code 1 posts the result as a message; any other code, or a null response when no API
            // service is made, posts "0" to errorLiveData.
            if (response?.code == 1) messageLiveData.postValue(response.result.toString())
            else errorLiveData.postValue("0")
        } catch (e: Throwable) {
            // Any throwable from the request ends here and shows as the generic error text.
            errorLiveData.postValue("Something went wrong!")
            e.printStackTrace()
        }
    }

    /** The active plan decides the home screen's subscribe button. */
    suspend fun loadActivePlan2(userPackage: String?, userId: Any?, token: String?) {
        // Only the token is passed on, converted to text so a null reaches activePlanCoroutine as
        // "null".
        activePlanCoroutine(this, token.toString())
    }
}
