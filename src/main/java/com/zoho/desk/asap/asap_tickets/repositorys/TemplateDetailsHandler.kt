/*
 * Turns a downloaded template details map into a Gson JsonObject by serializing it to JSON text
 * and parsing it back with the repository's gson, then passes it to onSuccess; exceptions go to
 * onFailure.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.google.gson.JsonObject
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException

internal class TemplateDetailsHandler(
    private val repository: TicketsRepository,
    private val onSuccess: (JsonObject) -> Unit,
    private val onFailure: (ZDPortalException) -> Unit
) : ZDPortalCallback.TemplatesDetailsCallback{
    override fun onTemplateDetailsDownloaded(map: HashMap<String, Any>?) {
        with(repository){
            val json = gson.toJson(map)
            val ticketSample = gson.fromJson(json, JsonObject::class.java)
            onSuccess(ticketSample)
        }

    }

    override fun onException(exception: ZDPortalException) {
        onFailure(exception)
    }
}
