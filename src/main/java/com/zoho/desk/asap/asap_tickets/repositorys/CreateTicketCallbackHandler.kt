/*
 * Adapts the portal create-ticket callback to two plain lambdas: the created Ticket goes to the
 * success lambda and the ZDPortalException to the failure lambda, both typed as Any?.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.Ticket

internal class CreateTicketCallbackHandler(
    private val successCallback: (Any?) -> Unit,
    private val failureCallback: (Any?) -> Unit
) : ZDPortalCallback.CreateTicketCallback {

    override fun onTicketCreated(ticket: Ticket) {
        successCallback(ticket)
    }

    override fun onException(exception: ZDPortalException) {
        failureCallback(exception)
    }
}
