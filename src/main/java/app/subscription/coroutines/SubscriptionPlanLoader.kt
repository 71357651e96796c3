/*
 * Loads subscription plans for a phone number and hands them to the subscription screen. invoke
 * builds the packages URL from the view model and fetches the lookup response on Dispatchers.IO.
 * Only a response with code 1 and a non-null result is decrypted, reduced to its JSON body, parsed
 * into ResponseSubscriptionPlan and passed to onPlansLoaded. Every other response, and any
 * non-cancellation exception, ends in onSelect with code 1 and an error text.
 */
package app.subscription.coroutines

import android.util.Log
import api.ApiClientFactory
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.subscriptionplan.ResponseSubscriptionPlan
import com.bratemex.aol.ui.dashboard.subscription.model.SubscriptionViewModel
import crypto.Decryptor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import views.SubscriptionView
import kotlin.text.Charsets

class SubscriptionPlanLoader(
    private val viewModel: SubscriptionViewModel,
    private val phoneNumber: String,
) {

    class LookUpResponseCall(private val url: String, private val phoneNumber: String) {

        suspend fun call(): LookUpResponses? {
            // When no API service can be built, the call returns null, which invoke handles like
            // any unsuccessful response.
            val apiService = ApiClientFactory.createApiService() ?: return null
            return apiService.getLookUpByCountry(url, phoneNumber)
        }
    }

    suspend fun invoke(scope: CoroutineScope) {

        try {

            val url = SubscriptionViewModel.buildPackagesUrl(viewModel)

            val response = withContext(Dispatchers.IO) {
                LookUpResponseCall(url, phoneNumber).call()
            } as LookUpResponses?

            Gson().toJson(response)

            // All three conditions must hold, for example code 1 with a non-null result. Code 0,
            // or code 1 with no result, skips to the error path.
            if (response != null && response.code != null && response.code == 1 && response.result != null) {

                val result = response.result.toString()

                // The result arrives encrypted; a failed decryption falls back to an empty body
                val decrypted = try {
                    String(Decryptor().decryptmyapi(result), Charsets.UTF_8)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // The predicate trims every character at or below a space, so control characters
                // are stripped from both ends as well as whitespace.
                val body = (decrypted ?: "").trim { it <= ' ' }

                val items = SubscriptionViewModel.extractJsonBody(body)
                items.runCatching {
                    JsonParser.parseString(items)
                }.getOrNull()?.let {
                    SubscriptionViewModel.parseSmsPackageList(it).joinToString(
                        prefix = "[",
                        postfix = "]",
                        transform =SmsPackageItemFormatter()
                    )
                }

                val items1 = SubscriptionViewModel.extractJsonBody(body)
                // If the body is empty or not valid JSON, getOrNull yields null and an empty
                // ResponseSubscriptionPlan is used. The screen still gets onPlansLoaded, with no
                // packages, instead of an error.
                val responseSubscriptionPlan  = items1.runCatching {
                    JsonParser.parseString(items1)
                }.getOrNull()?.let {
                    SubscriptionViewModel.parseResponseSubscriptionPlan(it)
                } ?: ResponseSubscriptionPlan(emptyList())


                (responseSubscriptionPlan.packageList ?: emptyList()).joinToString(
                    prefix = "[",
                    postfix = "]",
                    transform = { item -> item.toString() }
                )


                (viewModel.getViewRef() as? SubscriptionView)?.onPlansLoaded(responseSubscriptionPlan)
                // Returning here keeps a successful load from also triggering the onSelect error
                // callback below.
                return
            }

            // Reached when the response is null, its code is not 1, or its result is null. If the
            // response or its error is null, toString produces the text "null" for the screen.
            Gson().toJson(response)


            (viewModel.getViewRef() as? SubscriptionView)?.onSelect(
                1,
                response?.error.toString()
            )

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic handler below never reports a cancelled load
            // as a failure.
            throw e
        } catch (ex: Throwable) {

            Log.getStackTraceString(ex)

            (viewModel.getViewRef() as? SubscriptionView)?.onSelect(1, "Something went wrong")
            ex.printStackTrace()
        }
    }
}
