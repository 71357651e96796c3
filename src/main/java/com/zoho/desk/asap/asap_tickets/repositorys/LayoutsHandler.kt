/*
 * Caches downloaded layouts in repository.layoutsMap under the given key and passes them to
 * onSuccess; exceptions go to onFailure.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.Layout
import com.zoho.desk.asap.api.response.Layouts

internal class LayoutsHandler(
    private val repository: TicketsRepository,
    private val key: String,
    private val onSuccess: (ArrayList<Layout>) -> Unit,
    private val onFailure: (ZDPortalException) -> Unit
) : ZDPortalCallback.LayoutsCallback {
    override fun onLayoutsDownloaded(layoutsList: Layouts?) {
        // When the response or its data is null, nothing is cached and neither callback is
        // invoked.
        if(layoutsList != null && layoutsList.data!= null){
            repository.layoutsMap.put( key,layoutsList.data)
            onSuccess(layoutsList.data)
        }
    }

    override fun onException(exception: ZDPortalException) {
        onFailure(exception)
    }

}
