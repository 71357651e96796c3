/*
 * Sends the feedback text and email to the given url on the IO dispatcher through
 * SmsAuthRepository.withFreshAccessTokenRetry, which receives the request lambda and a predicate
 * built from isInvalidToken, then reports to the view model's view. Code 1 selects index 0 with a
 * success text; any other code or a null response selects index 1 with an error text. Thrown
 * failures other than cancellation instead post a message to feedbackMessage.
 */
package feedback.submit

import api.ApiClientFactory
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.data.repository.SmsAuthRepository
import com.bratemex.aol.model.feedback.FeedbackRequest
import com.bratemex.aol.ui.dashboard.profile.feedback.model.FeedBackViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SubmitFeedbackCoroutine(
    private val viewModel: FeedBackViewModel,
    private val accessToken: String,
    private val url: String,
    private val message: String,
    private val email: String
) {

    suspend fun execute(){
        try {
            val app = AppClass.instance()
            val prefManager = PrefManager(app)
            val authRepository = SmsAuthRepository(prefManager)
            // Only the network call runs on Dispatchers.IO; the handling below resumes on the
            // caller's dispatcher.
            val response = withContext(Dispatchers.IO) {
                // If createApiService returns null, the lambda yields null, which ends in the
                // error branch.
                authRepository.withFreshAccessTokenRetry(
                    accessToken,
                    { token ->
                        ApiClientFactory.createApiService()
                            ?.submitFeedback(
                                url = url,
                                accessTokenHeader = token.orEmpty(),
                                body = FeedbackRequest(
                                    feedback = message,
                                    email = email
                                )
                            )
                    },
                    { authRepository.isInvalidToken(it?.code, it?.error, it?.msg, it?.message) }
                )
            }
                if (response?.code == 1) {
                    viewModel.getViewRef()
                        ?.onSelect(0, response.msg ?: response.result ?: response.message ?: AppClass.instance().getString(
                                    R.string.feedback_submitted_successfully))
                }else {
                    // The error text falls back from error to msg to message, then to the mapper's
                    // default.
                    viewModel.getViewRef()
                        ?.onSelect(
                            1, response?.error ?: response?.msg ?: response?.message
                            ?: SmsApiErrorMapper.defaultErrorMessage()
                        )
                }
        }catch (e:Throwable){
            // Rethrown so that cancellation stops the coroutine instead of being reported as a
            // failed submission.
            if (e is CancellationException) throw e
            viewModel.feedbackMessage.postValue(
                (e as? HttpException)?.response()?.errorBody()?.string()?.let {
                    SmsApiErrorMapper.messageFromJson(it, SmsApiErrorMapper.defaultErrorMessage())
                } ?: SmsApiErrorMapper.defaultErrorMessage()
            )
            e.printStackTrace()
        }
    }
}
