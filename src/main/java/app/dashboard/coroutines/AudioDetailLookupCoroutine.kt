/*
 * Runs the authorized user lookup on the IO dispatcher, then, back on the caller's dispatcher,
 * decrypts and parses a successful result and hands it to the view held by the view model. Any
 * other outcome goes to the view's onSelect with 0, and any exception thrown outside the
 * decryption step becomes a message on stringResult.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import crypto.Decryptor
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.user_content_data.UserContentDataResponse
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.utils.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun audioDetailLookupCoroutine(
    viewModel: AudioDetailPageViewModel,
    isPlayingAfterSubscription: Boolean, contentGroupId: String, contentType: String,
    mUserToken: String,
    mAuthorization: String
) {
    try {
        val lookUpResponses: LookUpResponses? = withContext(Dispatchers.IO) {
            ApiClientFactory.createApiService()?.getUserLookUp(
                mUserToken,
                mAuthorization
            )
        }
        if (lookUpResponses?.code != null) {
            // Only code 1 with a non-null result counts as success; code 1 with a null result, for
            // example, goes to onSelect.
            if (lookUpResponses!!.code == 1 && lookUpResponses!!.result != null) {
                val encryptedString = lookUpResponses!!.result.toString()
                var decryptedText = ""
                try {
                    // A decryption failure is only logged, so parsing still runs on the initial
                    // value of decryptedText.
                    val decrypt = Decryptor().decryptmyapi(encryptedString)
                    decryptedText = decrypt.toString(Charsets.UTF_8)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // strips leading and trailing control characters and spaces
                val json = decryptedText.trim { it <= ' ' }
                val response =
                    Json.parseJson(
                        json,
                        UserContentDataResponse::class.java
                    )

                // When the view reference is null, the parsed data is dropped without any call.
                val view = viewModel.getViewRef()
                view?.handleUserContentData(
                    response,
                    isPlayingAfterSubscription, contentGroupId, contentType
                )
            } else {
                val view = viewModel.getViewRef()
                view?.onSelect(0, lookUpResponses?.result)

            }
        } else {
            // Reached when the response or its code is null, including when createApiService
            // returns null.
            val view = viewModel.getViewRef()
            view?.onSelect(0, lookUpResponses?.result)
        }
    } catch (e: Throwable) {
        viewModel.stringResult.postValue("Something went wrong!")
        e.printStackTrace()
    }
}
