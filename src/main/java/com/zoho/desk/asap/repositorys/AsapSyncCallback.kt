/*
 * Reacts to a finished portal sync by refreshing the home data. On first load it requests the home
 * page widget list; otherwise it reloads only the tickets. In both cases a ReloadRepositoryAction
 * is queued on a fresh dispatcher group to rebind the data binder. Failures go straight to the
 * error handler.
 */
package com.zoho.desk.asap.repositorys

import com.zoho.desk.asap.api.ZDPortalAPI
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.databinders.HomeHeaderErrorHandler
import com.zoho.desk.asap.databinders.HomeHeaderListAction

internal class AsapSyncCallback(private val repository: HomeWidgetRepository,
                        private val dataBinder: HomeHeaderListAction,
                        private val failureCallback: HomeHeaderErrorHandler) : ZDPortalCallback.ASAPSyncCallback {

    override fun onASAPSyncSuccess() {
        repository.run {
            val dispatcherGroup = ASAPDispatcherGroup()
            if (!hasLoaded) {
                // Balanced by the leave() that WidgetsSyncCallback makes on both its success path
                // and its exception path.
                dispatcherGroup.enter()
                val params = HashMap<String, String>()
                params["page"] = "HOMEPAGE"
                ZDPortalAPI.getWidgetsList(WidgetsSyncCallback(dispatcherGroup, repository), params)
            } else {
                loadMyTickets(dispatcherGroup)
            }
            // The reload is registered on the same group instance that was handed to the request
            // callbacks.
            @Suppress("UNCHECKED_CAST")
            dispatcherGroup.notify(ReloadRepositoryAction(this, dataBinder) as () -> Unit)
        }
    }

    override fun onException(exception: ZDPortalException) {
        failureCallback(exception)
    }

    override fun serverHitNeeded() {

    }

}
