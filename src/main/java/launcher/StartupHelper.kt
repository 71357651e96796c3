/*
 * Lazily builds the shared CommonRepository and a CommonDataReader over it. It then syncs the
 * visitor request params in a coroutine on the app scope.
 */
package launcher

import app.preferences.CommonDataReader
import com.zoho.livechat.android.provider.MobilistenInitProvider
import common.CommonRepository
import kotlinx.coroutines.launch
import scope.AppScope
import visitor.VisitorRequestParams

object StartupHelper {

    @JvmField
    val databaseLazy = lazy {
        // Throws if the application has not been provided yet.
        val application = MobilistenInitProvider.Companion.getApplication()!!
        // Creation happens under the shared lock so that two threads cannot create separate
        // instances, and an existing instance is reused.
        synchronized(CommonRepository.lock) {
            CommonRepository.instance ?: CommonRepository(application).also { CommonRepository.instance = it }
        }
    }

    @JvmField
    val useCaseLazy = lazy { CommonDataReader(databaseLazy.value) }

    @JvmStatic
    fun runStartupTask(requestParams: VisitorRequestParams?) {
        AppScope.scope.launch {
            useCaseLazy.value.repository.syncVisitorParams(requestParams)
        }
    }

}
