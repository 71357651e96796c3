/*
 * Receives a downloaded templates page and forwards it to the caller. Only the first page (from ==
 * 1) is also cached in the repository's templatesByDepartment map under its department and layout,
 * and that is the page fetchTemplatesList serves from cache.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.Template
import java.util.HashMap

internal class TemplatesCallbackHandler(
    private val repository: TicketsRepository,
    private val departmentId: String,
    private val from: Int,
    private val layoutId: String,
    private val callback: (java.util.ArrayList<Template>?) -> Unit
) : ZDPortalCallback.TemplatesListCallback {

    override fun onTemplatesListDownloaded(templatesList: java.util.ArrayList<Template>) {
        val templateListMap = repository.templatesByDepartment[departmentId] ?: HashMap()
        // Later pages go straight to the callback without touching the cache.
        if (from == 1) {
            templateListMap[layoutId] = templatesList
            repository.templatesByDepartment[departmentId] = templateListMap
        }
        callback(templatesList)
    }

    override fun onException(exception: ZDPortalException) {
        // Failures reach the caller only as a null list, and the exception itself is dropped.
        callback(null)
    }
}
