package app.brand.usecases

import app.chat.result.LiveChatResult
import app.form.FormDataSource
import app.status2.BrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form

/**
 * Stand-in for the live-chat SDK's use case (the SDK's core is not in this tree): syncs the pre-chat
 * form kept for a status through the brand repository.
 */
internal class SyncFormUseCase(brandRepository: BrandRepository) {
    val repository: FormDataSource = brandRepository

    suspend operator fun invoke(force: Boolean, formId: String?, appStatus: AppStatus): LiveChatResult<Form?> =
        repository.syncForm(force, formId, appStatus)
}
