/*
 * Fetches a profile's continue-watching list through a token lookup, decrypts and parses it,
 * publishes it on the view model, and then hands control to the next home-section loader. The
 * network call runs on Dispatchers.IO, and results go out through LiveData postValue. Every
 * outcome runs the same HomeViewModel flag chain to pick one follow-up: a success, a code other
 * than 1, or any thrown error. The follow-up is singer content, composer content, audio content,
 * or, failing those, posting the stored Home4Response so the screen still gets data.
 */
package app.dashboard.coroutines

import android.util.Log
import api.ApiClientFactory
import com.bratemex.aol.model.continue_watching.ContinueWatchingResponse
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import com.bratemex.aol.utils.Json
import crypto.Decryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * homeResponse was fetched earlier and is forwarded unchanged to whichever follow-up runs, so each
 * branch can still render the home page.
 */
class ContinueWatchingLoader(
    private val viewModel: HomeViewModel,
    private val contentId: String,
    private val contentType: String,
    private val profileId: String,
    private val source: String,
    private val homeResponse: Home4Response,
    private val lookupQuery: String
) {

    suspend fun load() {

        try {

            val lookUpResponse = withContext(Dispatchers.IO) {
                val apiService = ApiClientFactory.createApiService()
                // If createApiService returns null, the safe call leaves lookUpResponse null,
                // which takes the no-result branch below instead of throwing.
                apiService?.getLookUpByToken(lookupQuery, profileId)
            }

            if (lookUpResponse?.code == 1) {

                // The lookup result is an encrypted JSON payload; a failed decryption yields an empty string.
                val json =
                    try {
                        String(Decryptor().decryptmyapi(lookUpResponse.result.toString()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                        .orEmpty()
                        .trim { it <= ' ' }

                // The trim lambda above strips every character at or below a space from both ends,
                // so stray whitespace or control characters left by decryption do not reach the
                // parser.
                val continueWatchingResponse =
                    Json.parseJson(
                        json,
                        ContinueWatchingResponse::class.java
                    )

                Log.e("getContinueWatchingList", "getContinueWatchingList: $continueWatchingResponse")

                // postValue may be called from any thread; observers receive the list later on the
                // main thread.
                viewModel.continueWatchingLiveData.postValue(continueWatchingResponse)

                // Check order sets priority: isLanguageLoaded beats isSingerLoaded, and audio
                // needs both an active session and isContinueLoaded.
                if (viewModel.isLanguageLoaded)
                    viewModel.loadSingerContent(
                        contentId,
                        contentType,
                        profileId,
                        source,
                        homeResponse
                    )

                else if (viewModel.isSingerLoaded)
                    viewModel.loadComposerContent(
                        contentId,
                        contentType,
                        profileId,
                        source,
                        homeResponse
                    )

                else if (viewModel.isSessionActive && viewModel.isContinueLoaded)
                    viewModel.loadAudioContent(
                        contentType,
                        profileId,
                        source,
                        homeResponse
                    )

                else
                    viewModel.home4LiveData.postValue(homeResponse)

            } else {
                // The view gets code 1, but the section chain still continues with the same
                // priority as on success.
                viewModel.getViewRef()?.onError(1, "continue no result found")
                if (viewModel.isLanguageLoaded)
                    viewModel.loadSingerContent(
                        contentId,
                        contentType,
                        profileId,
                        source,
                        homeResponse
                    )

                else if (viewModel.isSingerLoaded)
                    viewModel.loadComposerContent(
                        contentId,
                        contentType,
                        profileId,
                        source,
                        homeResponse
                    )

                else if (viewModel.isSessionActive && viewModel.isContinueLoaded)
                    viewModel.loadAudioContent(
                        contentType,
                        profileId,
                        source,
                        homeResponse
                    )

                else
                    viewModel.home4LiveData.postValue(homeResponse)

            }

        } catch (e: Throwable) {
            // Any throwable from the lookup, decryption or parsing lands here; the view gets code
            // 0 and the chain still runs so later sections load.
            viewModel.getViewRef()?.onError(0, "Something went wrong!")
            e.printStackTrace()
            if (viewModel.isLanguageLoaded)
                viewModel.loadSingerContent(
                    contentId,
                    contentType,
                    profileId,
                    source,
                    homeResponse
                )

            else if (viewModel.isSingerLoaded)
                viewModel.loadComposerContent(
                    contentId,
                    contentType,
                    profileId,
                    source,
                    homeResponse
                )

            else if (viewModel.isSessionActive && viewModel.isContinueLoaded)
                viewModel.loadAudioContent(
                    contentType,
                    profileId,
                    source,
                    homeResponse
                )

            else
                viewModel.home4LiveData.postValue(homeResponse)

        }
    }
}
