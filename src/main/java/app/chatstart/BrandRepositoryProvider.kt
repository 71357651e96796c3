/*
 * Returns the process-wide BrandRepository, creating it from the application under
 * BrandRepository.lock on first use so concurrent callers get one instance.
 */
package app.chatstart

import app.status2.BrandRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

object BrandRepositoryProvider: () -> BrandRepository {
    override fun invoke(): BrandRepository {
        val application = MobilistenInitProvider.Companion.getApplication()!!
        return synchronized(BrandRepository.lock) {
            BrandRepository.instance ?: BrandRepository(application).also { BrandRepository.instance = it }
        }
    }
}
