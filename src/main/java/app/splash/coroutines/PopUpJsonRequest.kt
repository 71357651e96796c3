/*
 * Fetches pop-up content from the given URL, or returns null when no API service can be created.
 */
package app.splash.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.Json.PopUpJsonResponse

class PopUpJsonRequest(private val url: String) {

    suspend operator fun invoke(): PopUpJsonResponse? {

        val apiService = ApiClientFactory.createApiService()
            ?: return null

        return apiService.getPopUpContent(url)
    }
}
