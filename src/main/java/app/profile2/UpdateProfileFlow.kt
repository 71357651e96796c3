/*
 * Performs one profile update and reports the outcome to the view attached to the view model. The
 * call runs on the IO dispatcher through the repository's token-retry helper. A null response or a
 * code other than 1 ends in an error message. Otherwise the returned tokens are saved first, and
 * then a merged user is built and passed to the view's onSignInSuccess. Thrown errors other than
 * cancellation also end in onSelect with index 0.
 */
package app.profile2

import api.ApiClientFactory
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.data.repository.SmsAuthRepository
import com.bratemex.aol.model.edit_profile.UpdateProfileRequest
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel
import com.bratemex.aol.utils.AuthTokenManager
import com.bratemex.aol.utils.JwtUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.LoginView
import retrofit2.HttpException

/**
 * Sends the profile update with an access-token refresh retry, stores the returned tokens
 * and hands the merged user to the view.
 */
class UpdateProfileFlow(
    private val viewModel: ProfileViewModel,
    private val currentUser: SignInUserResponse,
    private val fullNameInput: String,
    private val genderInput: String,
    private val ageGroupInput: String,
    private val sudarshanKriyaInput: String,
    private val sahajSamadhiInput: String,
    private val accessToken: String,
    private val refreshToken: String,
    private val updateRequest: UpdateProfileRequest,
) {
    suspend fun run() {
        try {
            val repository =
                SmsAuthRepository(PrefManager(AppClass.getAppContext()))
            // The helper supplies the access token for each attempt, and a null token is sent as
            // an empty string. The refresh token is passed unchanged. The predicate lets the
            // repository judge a response by its code, error and msg through isInvalidToken.
            val response = withContext(Dispatchers.IO) {
                repository.withFreshAccessTokenRetry(
                    accessToken,
                    request = { token ->
                            ApiClientFactory.createApiService()?.updateProfile(
                                refreshToken,
                                token.orEmpty(),
                                updateRequest,
                            )

                    },
                    isInvalidTokenResponse = { repository.isInvalidToken(it?.code, it?.error, it?.msg) },
                )
            }

            val body = response
            // Only code 1 counts as success. A null response, or any other code such as 0, is
            // mapped to a message from code, error and msg, with the default message as fallback.
            if (body == null || body.code != 1) {
                (viewModel.getViewRef() as LoginView?)?.onSelect(
                    0,
                    SmsApiErrorMapper.message(
                        code = body?.code,
                        error = body?.error,
                        msg = body?.msg,
                        defaultMessage = SmsApiErrorMapper.defaultErrorMessage(),
                    ),
                )
                // Returning here leaves the stored tokens untouched and never calls
                // onSignInSuccess.
                return
            }

            val newAccess = body.result?.accessToken?.token
            val newRefresh = body.result?.refreshToken?.token
            // Tokens are saved before the user is built, so they are stored even when no view is
            // attached.
            AuthTokenManager.saveTokens(PrefManager(AppClass.getAppContext()), newAccess, newRefresh)

            // Prefer the user decoded from the new access token; fall back to the current one.
            val reserializedUser = newAccess
                ?.takeIf { it.isNotBlank() }
                ?.let { JwtUtils.verifyAndParseUser(it) ?: JwtUtils.parseSignInUser(it) }
            // Copying from the decoded user when there is one means fields not set below come from
            // the new token; otherwise they come from currentUser.
            val source = reserializedUser ?: currentUser
            // Each editable field takes the normalized form input first, then the decoded user's
            // value, then currentUser's value. For example, if normalizeOrNull returns null for
            // fullNameInput and the decoded user has no fullName, currentUser.fullName is kept.
            // dob has no form input, and the tokens prefer the freshly returned ones.
            val mutableUser = source.copy(
                fullName = ProfileViewModel.normalizeOrNull(fullNameInput) ?: reserializedUser?.fullName ?: currentUser.fullName,
                gender = ProfileViewModel.normalizeOrNull(genderInput) ?: reserializedUser?.gender ?: currentUser.gender,
                ageGroup = ProfileViewModel.normalizeOrNull(ageGroupInput) ?: reserializedUser?.ageGroup ?: currentUser.ageGroup,
                dob = reserializedUser?.dob ?: currentUser.dob,
                sudarshanKriya = ProfileViewModel.normalizeOrNull(sudarshanKriyaInput) ?: reserializedUser?.sudarshanKriya ?: currentUser.sudarshanKriya,
                sahajSamadhi = ProfileViewModel.normalizeOrNull(sahajSamadhiInput) ?: reserializedUser?.sahajSamadhi ?: currentUser.sahajSamadhi,
                accessToken = newAccess ?: reserializedUser?.accessToken ?: currentUser.accessToken,
                refreshToken = newRefresh ?: reserializedUser?.refreshToken ?: currentUser.refreshToken,
            )

            (viewModel.getViewRef() as LoginView?)?.onSignInSuccess(mutableUser)
        } catch (e: Throwable) {
            // Cancellation is rethrown first so it is not reported to the view as an error.
            if (e is CancellationException) throw e
            (viewModel.getViewRef() as LoginView?)?.let { login ->
                val msg = (e as? HttpException)
                    ?.response()
                    ?.errorBody()
                    ?.string()
                    ?.let { SmsApiErrorMapper.messageFromJson(it) }
                    ?: SmsApiErrorMapper.defaultErrorMessage()
                login.onSelect(0, msg)
            }
            // The trace is printed whether or not a view was attached.
            e.printStackTrace()
        }
    }
}
