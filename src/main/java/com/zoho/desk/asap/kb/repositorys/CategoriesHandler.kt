package com.zoho.desk.asap.kb.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBCategoriesList
import com.zoho.desk.asap.kb.entities.KBCategoryEntitiy

/**
 * Handles callback for a paginated category list fetch.
 * Delegates parsing of the response to [KBAPIRepo.parseCategories].
 *
 * @param onSuccess returns the [KBCategoriesList] and two flags set by [KBAPIRepo.parseCategories].
 * @param onError   receives the exception on failure.
 * @param mode      1 = all KB tables are cleared on a non-101 error.
 * @param expectedSize response size that signals that more pages exist.
 */
class CategoriesHandler(
    private val repo: KBAPIRepo,
    private val onSuccess: (List<KBCategoryEntitiy>, Boolean, Boolean) -> Unit,
    private val onError: (ZDPortalException) -> Unit,
    private val mode: Int,
    private val expectedSize: Int
) : ZDPortalCallback.KBCategoriesCallback {

    override fun onException(exception: ZDPortalException) {
        // Only mode 1 wipes the tables, and never for error 101.
        if (mode == 1 && exception.errorCode != 101) {
            repo.kbDatabase.clearAllTables()
        }
        onError(exception)
    }

    override fun onKBCategoriesDownloaded(list: KBCategoriesList?) {
        // A null list or null data makes the size check false. The first flag is true for every
        // mode but 1.
        repo.parseCategories(
            null, null, list, onSuccess, onError,
            mode != 1,
            list?.data?.size == expectedSize
        )
    }
}
