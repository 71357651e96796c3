/*
 * Turns one downloaded community category into a CommunityCategoryEntity and hands it to
 * onSuccess, or passes a failure straight to onError; nothing is written to the database.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.CommunityCategory
import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity

internal class CategoryDownloadCallback(
    private val repo: CommunityAPIRepo,
    private val onSuccess : (CommunityCategoryEntity) -> Unit,
    private val onError : (ZDPortalException) -> Unit
) : ZDPortalCallback.CommunityCategoryCallback {
    override fun onCommunityCategoryDownloaded(category: CommunityCategory) {
        // The Gson round trip copies only the fields whose JSON names match between the response
        // type and the entity.
        onSuccess(
            repo.gson.fromJson(
                repo.gson.toJson(category), CommunityCategoryEntity::class.java
            )
        )
    }

    override fun onException(exception: ZDPortalException) {
        onError(exception)
    }


}
