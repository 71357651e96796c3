/*
 * Fetches the home dashboard, records which category types it contains as flags on HomeViewModel,
 * and starts the first matching section loader. The network call runs on Dispatchers.IO, and every
 * failure is posted as a message string to errorLiveData. menuCatId is a shared Ref holder, so the
 * caller can read the menu category id written here once load() returns.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class HomeDashboardLoader(
    private val viewModel: HomeViewModel,
    private val menuCatId: Ref.ObjectRef<String?>,
    private val profileKey: String,
    private val deviceId: String,
    private val region: String,
    private val sessionId: String,
    private val localeCode: String,
    private val pageTitle: String,
    private val cursor: String?,
    private val contentType: String,
    private val lookupKey: String
) {

    suspend fun load() {

        // Read once so every error path below posts to the same LiveData.
        val errorLiveData = viewModel.errorLiveData

        try {

            val homeResponse = withContext(Dispatchers.IO) {
                val apiService = ApiClientFactory.createApiService()
                // A null api service leaves homeResponse null, which the else branch reports with
                // the default message.
                apiService?.getHome(lookupKey, localeCode)
            }

            if (homeResponse?.code == 1) {

                val dashboardData = homeResponse.result?.dashboard
                val classList = dashboardData?.homeCategory

                // A missing or empty category list stops here with the server's msg or a default,
                // and no section loader runs.
                if (classList.isNullOrEmpty()) {
                    errorLiveData.postValue(
                        homeResponse.msg ?: "Data not found!"
                    )
                    return
                }

                // Record which category sections the dashboard contains.
                classList.indices.forEach { index ->
                    when (classList[index]?.categoryType) {
                        "menu" -> {
                            viewModel.isMenuLoaded = true
                            // If several "menu" categories appear, the last one's catId is what
                            // remains in menuCatId.
                            menuCatId.element = classList[index]?.catId
                        }

                        "continue_watching" -> viewModel.isContinueWatchingLoaded = true
                        "continue_listening" -> viewModel.isContinueLoaded = true
                        "language" -> viewModel.isLanguageCategoryLoaded = true
                        "singer" -> viewModel.isLanguageLoaded = true
                        "podcast" -> viewModel.isSingerLoaded = true
                    }
                }

                when {
                    // The first true condition wins. For example, a dashboard with both "language"
                    // and "singer" categories sets isLanguageCategoryLoaded and isLanguageLoaded,
                    // so loadLanguageContent runs and loadSingerContent is not reached from here.
                    // This method only ever sets these flags to true and never clears them.
                    viewModel.isMenuLoaded -> viewModel.loadCategoryContent(
                        profileKey,
                        deviceId,
                        region,
                        sessionId,
                        localeCode,
                        homeResponse,
                        pageTitle,
                        menuCatId.element,
                        cursor.toString(),
                        contentType
                    )

                    // cursor.toString() passes the text "null" when cursor is null.
                    viewModel.isLanguageCategoryLoaded -> viewModel.loadLanguageContent(
                        profileKey,
                        deviceId,
                        region,
                        localeCode,
                        homeResponse,
                        pageTitle,
                        cursor.toString()
                    )

                    // Needs an active session as well as a continue_watching category.
                    viewModel.isSessionActive && viewModel.isContinueWatchingLoaded -> viewModel.loadHome4Content(
                        deviceId,
                        region,
                        localeCode,
                        pageTitle,
                        homeResponse
                    )

                    viewModel.isLanguageLoaded -> viewModel.loadSingerContent(
                        region,
                        deviceId,
                        localeCode,
                        pageTitle,
                        homeResponse
                    )

                    viewModel.isSingerLoaded -> viewModel.loadComposerContent(
                        region,
                        deviceId,
                        localeCode,
                        pageTitle,
                        homeResponse
                    )

                    viewModel.isSessionActive && viewModel.isContinueLoaded -> viewModel.loadAudioContent(
                        deviceId,
                        localeCode,
                        pageTitle,
                        homeResponse
                    )

                    else -> {
                        // With none of the flags set, the home response is published directly for
                        // rendering.
                        viewModel.home4LiveData.postValue(homeResponse)
                    }
                }

            } else {
                errorLiveData.postValue(
                    homeResponse?.error ?: "Something went wrong!"
                )
            }

        } catch (e: CancellationException) {
            // Rethrowing lets cancellation reach the calling scope instead of being posted as an
            // error.
            throw e
        } catch (e: Throwable) {
            // Coroutine cancellation is rethrown above; any other failure is reported as an error.
            errorLiveData.postValue("Something went wrong!")
            e.printStackTrace()
        }
    }
}
