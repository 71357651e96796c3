/*
 * Fetches lookup details for the given key and value through the API service, or returns null when
 * no service can be created.
 */
package app.splash.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.login.LookUpResponses

class LookUpRequest(
    private val lookUpKey: String,
    private val lookUpValue: String
) {

    suspend operator fun invoke(): LookUpResponses? {

        val apiService = ApiClientFactory.createApiService()
            ?: return null

        return apiService.getLookUpDetails(lookUpKey, lookUpValue)
    }
}
