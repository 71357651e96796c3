/*
 * Saves brand components through the repository's FormDataSource view and returns the save result
 * unchanged. When the save succeeds and reports a content sync while the live chat application
 * manager exists, it posts a ContentListProvider with the brand-sync flag to the tracked handler.
 */
package app.brand.usecases

import app.chat.result.LiveChatResult
import app.form.FormDataSource
import app.status2.BrandRepository
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.utils.LiveChatUtil
import tracking.ActivityTracker

/**
 * BrandComponentsLoader - Saves brand components and posts a content refresh when requested.
 */
internal class BrandComponentsLoader(
    brandRepository: BrandRepository
) {

    @JvmField
    val repository: FormDataSource = brandRepository

    suspend fun loadBrandComponents(components: Array<BrandComponent>): LiveChatResult<Pair<Boolean, Boolean>> {
        val result = repository.saveForms(components.toList())
        if (result.isSuccess) {
            val pair = result.getValue()
            try {
                // A null pair throws here. Like any failure while posting, that error is caught
                // and only logged, so the caller still gets the successful result.
                val (isContentSync, isBrandSync) = pair!!
                if (isContentSync && ZohoLiveChat.getApplicationManager() != null) {
                    ActivityTracker.getHandler()?.post(ContentListProvider(isBrandSync))
                }
            } catch (e: Throwable) {
                LiveChatUtil.log(e)
            }
        }
        return result
    }
}
