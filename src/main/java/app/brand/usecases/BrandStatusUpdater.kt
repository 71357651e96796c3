package app.brand.usecases

import app.form.FormDataSource
import app.status2.BrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

/**
 * BrandStatusUpdater - Updates brand status in the repository.
 */
internal class BrandStatusUpdater(
    brandRepository: BrandRepository
) {

    @JvmField
    val repository: FormDataSource = brandRepository

    /**
     * Passes the status through unchanged to the repository's FormDataSource view.
     */
    fun updateAppStatus(status: AppStatus) {
        repository.saveStatus(status)
    }
}
