/*
 * Fetches the content language for the home screen, then moves the view model's chained home
 * loading one step on. The fetch runs on the IO dispatcher. A response with code 1 is posted to
 * languageLiveData. Anything else, including null when no API service exists, reports an error to
 * the view. After success, failure or a thrown exception, the same order of flags picks exactly
 * one next step: home 4, singer, composer or audio continue content. If none of those flags
 * applies, the unchanged home response goes to home4LiveData, which ends the chain.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.content_language.ContentLanguageResponse
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import views.HomeView

class ContentLanguageLoader(
    private val viewModel: HomeViewModel,
    private val language: String,
    private val title: String,
    private val type: String,
    private val category: String,
    private val homeResponse: Home4Response,
    private val languageId: String,
) {

    suspend fun load() {

        try {

            //  API Call, null when no API service is available
            val languageResponse = withContext(Dispatchers.IO) { ContentLanguageFetcher(languageId, type).fetch() }

            // A non-null response is not enough. Only code 1 counts as success, so a response with
            // any other code follows the error path below.
            if (languageResponse != null && languageResponse.code == 1) {

                // postValue hands the value to LiveData observers from whatever thread this
                // coroutine is on. A direct setValue would need the main thread.
                viewModel.languageLiveData.postValue(languageResponse)

                // ✅ HOME 4 CALL
                if (viewModel.isSessionActive && viewModel.isHomeLoaded) {
                    viewModel.loadHome4Content(language, title, type, category, homeResponse)
                    return
                }

                // ✅ LANGUAGE ALREADY LOADED → SINGER API CALL
                if (viewModel.isLanguageLoaded) {
                    viewModel.loadSingerContent(title, language, type, category, homeResponse)
                    return
                }

                // ✅ SINGER ALSO LOADED → COMPOSER API CALL
                if (viewModel.isSingerLoaded) {
                    viewModel.loadComposerContent(title, language, type, category, homeResponse)
                    return
                }

                //  → AUDIO CONTINUE API CALL
                if (viewModel.isSessionActive && viewModel.isContinueLoaded) {
                    viewModel.loadAudioContent(language, type, category, homeResponse)
                    return
                }

                // ✅ RETURN EVERYTHING TO VIEW
                viewModel.home4LiveData.postValue(homeResponse)
                return
            } else {

                (viewModel.viewRef as HomeView?)?.onError(1, "language no result found")

                // ✅ HOME 4 CALL
                if (viewModel.isSessionActive && viewModel.isHomeLoaded) {
                    viewModel.loadHome4Content(language, title, type, category, homeResponse)
                    return
                }

                // ✅ LANGUAGE ALREADY LOADED → SINGER API CALL
                if (viewModel.isLanguageLoaded) {
                    viewModel.loadSingerContent(title, language, type, category, homeResponse)
                    return
                }

                // ✅ SINGER ALSO LOADED → COMPOSER API CALL
                if (viewModel.isSingerLoaded) {
                    viewModel.loadComposerContent(title, language, type, category, homeResponse)
                    return
                }

                //  → AUDIO CONTINUE API CALL
                if (viewModel.isSessionActive && viewModel.isContinueLoaded) {
                    viewModel.loadAudioContent(language, type, category, homeResponse)
                    return
                }

                // ✅ RETURN EVERYTHING TO VIEW
                viewModel.home4LiveData.postValue(homeResponse)
                return
            }

        } catch (e: Throwable) {
            (viewModel.viewRef as HomeView?)?.onError(0, "Something went wrong!")
            e.printStackTrace()

            // ✅ HOME 4 CALL
            if (viewModel.isSessionActive && viewModel.isHomeLoaded) {
                viewModel.loadHome4Content(language, title, type, category, homeResponse)
            }

            // ✅ LANGUAGE ALREADY LOADED → SINGER API CALL
            else if (viewModel.isLanguageLoaded) {
                viewModel.loadSingerContent(title, language, type, category, homeResponse)
            }

            // ✅ SINGER ALSO LOADED → COMPOSER API CALL
            else if (viewModel.isSingerLoaded) {
                viewModel.loadComposerContent(title, language, type, category, homeResponse)
            }

            //  → AUDIO CONTINUE API CALL
            else if (viewModel.isSessionActive && viewModel.isContinueLoaded) {
                viewModel.loadAudioContent(language, type, category, homeResponse)
            }

            // ✅ RETURN EVERYTHING TO VIEW
            else {
                viewModel.home4LiveData.postValue(homeResponse)
            }
            e.printStackTrace()
        }
    }


    /* ---------------- PRIVATE FETCHER ---------------- */

    private class ContentLanguageFetcher(
        private val languageId: String,
        private val type: String
    ) {

        /**
         * The safe call yields null when createApiService returns null, and load treats that the
         * same as an unsuccessful code.
         */
        suspend fun fetch(): ContentLanguageResponse? =
            ApiClientFactory.createApiService()?.getContentLanguage(languageId, type)

    }
}
