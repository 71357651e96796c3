package com.zoho.desk.asap.kb.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBCategoriesList
import com.zoho.desk.asap.api.response.KBCategory
import com.zoho.desk.asap.kb.entities.KBCategoryEntitiy

/**
 * Handles callback for a single category object.
 * On success, wraps the category's child list in a [KBCategoriesList] and
 * delegates to [KBAPIRepo.parseCategories].
 *
 * On error: clears all KB tables unless the error code is 101,
 * then forwards to [onError].
 */
class CategoryTreeHandler(
    private val repo: KBAPIRepo,
    private val localeCode: String?,
    private val onSuccess: (List<KBCategoryEntitiy>, Boolean, Boolean) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.KBCategoryCallback {

    override fun onException(exception: ZDPortalException) {
        // Every error except 101 wipes all KB tables before onError, so no stored KB data remains.
        if (exception.errorCode != 101) {
            repo.kbDatabase.clearAllTables()
        }
        onError.invoke(exception)
    }

    override fun onKBCategoryDownloaded(kbCategory: KBCategory) {
        // Only the children form the list. The category itself is passed separately.
        val categoriesList = KBCategoriesList().apply { data = kbCategory.child }
        repo.parseCategories(localeCode, kbCategory, categoriesList, onSuccess, onError, false, false)
    }
}
