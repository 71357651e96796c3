/*
 * Looks up the form for an app status by delegating straight to the brand repository's
 * FormDataSource view, returning its LiveChatResult as is.
 */
package app.brand.usecases

import app.chat.result.LiveChatResult
import app.form.FormDataSource
import app.status2.BrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form

/**
 * FormFetcher - Fetches form information based on brand status.
 */
internal class FormFetcher(
    brandRepository: BrandRepository
) {

    @JvmField
    val repository: FormDataSource = brandRepository

    fun fetchForm(appStatus: AppStatus): LiveChatResult<Form?> {
        return repository.getForm(appStatus)
    }
}
