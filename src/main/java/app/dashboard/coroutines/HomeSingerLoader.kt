/*
 * Runs one step of the home screen's loading chain: fetches the singer lookup for a category,
 * decrypts it, posts the parsed list and then picks the next step from view model flags. Every
 * path through load(), whether it succeeds, gets an unusable response or throws, ends in
 * dispatchHome(), so the chain always moves on.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import crypto.Decryptor
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.singer_list.SingerListResponse
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import com.bratemex.aol.utils.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import views.HomeView

/**
 * Fetches the singer lookup, decrypts it and posts it on the view model, then hands off to the
 * next step of the home loading.
 */
class HomeSingerLoader(
    private val viewModel: HomeViewModel,
    private val singer: String,
    private val composer: String,
    private val categoryType: String,
    private val model: String,
    private val homeResponse: Home4Response,
    private val token: String
) {
    suspend fun load() {
        try {
            // The lookup is keyed only by token and categoryType; singer, composer and model are
            // just passed on to the next step.
            val resultSinger = withContext(Dispatchers.IO) { HomeLookupFetch(token, categoryType).invoke() }
            // A null response or a code other than 1 posts no singer list but still continues the
            // chain.
            if (resultSinger != null && resultSinger.code == 1) {
                val encryptedData = "${resultSinger.result}"
                // A failed decryption falls back to an empty payload
                val singerListJson = try {
                    String(Decryptor().decryptmyapi(encryptedData))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: ""
                val singerListResponse = Json.parseJson(
                    singerListJson.trim { it <= ' ' },
                    SingerListResponse::class.java
                )
                viewModel.singerListLiveData.postValue(singerListResponse)
            }
            dispatchHome()
        } catch (e: Throwable) {
            // The chain still moves on after an error, and the view also gets error code 1.
            dispatchHome()
            (viewModel.getViewRef() as HomeView?)?.onError(1, "Something went wrong!")
            e.printStackTrace()
        }
    }

    /**
     * The flags are checked in order: isSingerLoaded wins, then active session plus loaded
     * continue content; if neither holds, the home response is posted as the final result.
     */
    private fun dispatchHome() {
        if (viewModel.isSingerLoaded) {
            viewModel.loadComposerContent(singer, composer, categoryType, model, homeResponse)
        } else if (viewModel.isSessionActive && viewModel.isContinueLoaded) {
            viewModel.loadAudioContent(composer, categoryType, model, homeResponse)
        } else {
            viewModel.home4LiveData.postValue(homeResponse)
        }
    }

    private class HomeLookupFetch(private val token: String, private val categoryType: String) {
        suspend operator fun invoke(): LookUpResponses? {
            // A missing API service gives null, which load() treats like a non-success code.
            val apiService = ApiClientFactory.createApiService() ?: return null
            return apiService.getLookUpOption(token, categoryType)
        }
    }
}
