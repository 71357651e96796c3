package com.zoho.desk.asap.kb.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBCategory

/**
 * Handles callback for fetching a category by permalink.
 *
 * On success: verifies the category's root category ID is among the allowed ones,
 * persists it to the DB, and returns it via [onSuccess].
 * Otherwise a 403 [ZDPortalException] is passed to [onError].
 *
 * @param onSuccess Receives the parsed [KBCategory].
 * @param onError   Receives the API exception or the 403 exception.
 */
class RootCategoryHandler(
    private val repo: KBAPIRepo,
    private val onError: (ZDPortalException) -> Unit,
    private val onSuccess: (KBCategory) -> Unit
) : ZDPortalCallback.KBCategoryCallback {

    override fun onException(exception: ZDPortalException) = onError(exception)

    override fun onKBCategoryDownloaded(kbCategory: KBCategory) {
        val res: Any
        // A null or empty allowed list accepts any category. This differs from
        // ArticleDetailsHandler, where an empty list rejects everything.
        if (repo.prefUtil.getKBRootCategIds() == null
            || repo.prefUtil.getKBRootCategIds()!!.isEmpty()
            || repo.prefUtil.getKBRootCategIds()!!.contains(kbCategory.rootCategoryId)
        ) {
            // Only accepted categories are stored.
            repo.kbDatabase.insertKBCategoriesByPermaLink(ArrayList<KBCategory>().also { it.add(kbCategory) })
            res = kbCategory
        } else { // 403 – root category is not among the allowed ones
            res = ZDPortalException(403, "Un Authenticated")
        }
        // Both callbacks take Any, so the type check decides the route.
        if (res is KBCategory) onSuccess(res) else onError(res as ZDPortalException)
    }
}
