package com.zoho.desk.asap.kb.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticle
import com.zoho.desk.asap.kb.entities.KBArticleEntity

/**
 * Handles callback for a single article detail fetch.
 *
 * On success: rejects articles outside the allowed root categories, converts the article to a
 * [KBArticleEntity] and, unless its answer is larger than 1.8 units of 1,024,000 bytes, stores it
 * in the DB and reads it back from there. Large articles are returned in-memory only.
 *
 * @param onSuccess Receives the [KBArticleEntity] (from DB if small, in-memory if large).
 * @param onError   Receives a [ZDPortalException] (106 when the article is missing or not allowed).
 */
class ArticleDetailsHandler(
    private val repo: KBAPIRepo,
    private val onSuccess: (KBArticleEntity) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.ArticleDetailsCallback {

    /**
     * A null article reports the same 106 error as one outside the allowed root categories.
     */
    override fun onArticleDetailsDownloaded(article: KBArticle?) {
        article?.run {
            // A null root list means no restriction. A non-null list that lacks rootCategoryId
            // rejects the article, so an empty list rejects every article.
            if (repo.prefUtil.getKBRootCategIds() != null
                && !repo.prefUtil.getKBRootCategIds()!!.contains(rootCategoryId)
            ) {
                onError(ZDPortalException(106, "Server exception"))
            } else {
                // A null answer counts as 0 bytes, so the article is always stored.
                val answerSize = if (answer != null) answer.toByteArray(Charsets.UTF_8).size.toLong() else 0L
                // Answers larger than 1.8 units of 1,024,000 bytes count as large and are
                // not stored. For example, 1,900,000 bytes gives about 1.86 and is not
                // stored.
                val isLargePayload = answerSize.toDouble() / (1024 * 1000) > 1.8
                val converted: KBArticleEntity = repo.gsonObj
                    .fromJson(repo.gsonObj.toJson(this), KBArticleEntity::class.java)
                converted.categoryName = category.name

                if (!isLargePayload) {
                    // Small article: stored, then read back from the DB
                    repo.kbDatabase.updateKBArticle(converted, locale)
                    // The row is read back by id and locale, so the caller gets what the DB holds.
                    val fromDb = repo.kbDatabase.deskKBArticleDAO().getArticle(id, locale)
                    onSuccess(fromDb as KBArticleEntity)
                } else {
                    // Large article: returned in-memory only, the DB is not touched
                    onSuccess(converted)
                }
            }
        } ?: onError(ZDPortalException(106, "Server exception"))
    }

    override fun onException(e: ZDPortalException) = onError(e)
}
