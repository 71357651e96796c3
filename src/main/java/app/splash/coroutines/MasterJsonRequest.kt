/*
 * Builds the master data URL from the aol.api.host system property, falling back to a fixed host,
 * and fetches it, or returns null without an API service.
 */
package app.splash.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.master.MasterResponse

class MasterJsonRequest {

    suspend operator fun invoke(): MasterResponse? {

        val apiService = ApiClientFactory.createApiService()
            ?: return null

        val url = (System.getProperty("aol.api.host") ?: "https://static.example") + "/configration/717/master_prod_sms.json"
        return apiService.getMasterData(url)
    }
}
