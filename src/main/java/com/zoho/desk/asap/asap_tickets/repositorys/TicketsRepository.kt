/*
 * Holds the ticket module's shared state: the local Room database, preferences, a Gson instance,
 * and in-memory caches of departments, fields, forms, templates, products and accounts. Most fetch
 * methods first check a cache, often only for a first-page or query-free request, and answer
 * synchronously from it. Otherwise they build header parameters and call the portal API with a
 * handler that is given this repository, so it can reach the caches and the database. A callback
 * may therefore run immediately or later from the API.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zoho.desk.asap.api.ZDPortalAPI
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.ZDPortalTicketsAPI
import com.zoho.desk.asap.api.response.ASAPAccount
import com.zoho.desk.asap.api.response.Layout
import com.zoho.desk.asap.api.response.Product
import com.zoho.desk.asap.api.response.Template
import com.zoho.desk.asap.api.response.TicketField
import com.zoho.desk.asap.api.response.TicketSection
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.asap_tickets.entities.DepartmentEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity
import com.zoho.desk.asap.asap_tickets.localdata.DeskTicketsDatabaseFactory
import java.util.HashMap

internal class TicketsRepository(
    context: Context
) {

    /**
     * Shared with the handlers that receive this repository, which write downloaded threads,
     * comments and tickets through it.
     */
    val database = DeskTicketsDatabaseFactory.getInstance(context)
    val prefUtil = ZohoDeskPrefUtil.getInstance(context)
    /**
     * Used by the handlers to convert API responses into entities by serializing to JSON and
     * parsing back.
     */
    val gson = Gson()

    /**
     * fetchDepartments answers from this list whenever it is non-empty and never refreshes it
     * itself.
     */
    var departments: ArrayList<DepartmentEntity> = ArrayList()

    val ticketsCache: HashMap<String, Pair<List<TicketEntity>?, String?>> = HashMap()
    val layoutsMap: HashMap<String, ArrayList<Layout>> = HashMap()
    /**
     * Maps departmentId to layoutId to field list. fetchTicketFields reads it with an unchecked
     * cast to List<TicketField>.
     */
    val ticketFieldsCache: HashMap<String, HashMap<String, List<Any>>> = HashMap()
    /**
     * fetchAccounts serves this list only for a first-page request without a query.
     */
    val accounts = ArrayList<ASAPAccount>()

    val layoutCache: HashMap<String, Any?> = HashMap()
    /**
     * Maps departmentId to layoutId to the first page of templates, as written by
     * TemplatesCallbackHandler.
     */
    val templatesByDepartment: HashMap<String, HashMap<String, ArrayList<Template>>> = HashMap()
    /**
     * Downloaded validation rules, keyed by department and then layout; both keys are nullable.
     */
    val validationRules: HashMap<String?, HashMap<String?, Any?>> = HashMap()
    /**
     * Keyed by layoutId alone, so one layout id under two departments shares a single entry.
     */
    val ticketFormsCache: HashMap<String, ArrayList<*>> = HashMap()
    /**
     * fetchProducts serves a department's list only for first-page requests with an empty query.
     */
    val productsByDepartment: HashMap<String, ArrayList<Product>> = HashMap()

    var currentDepartmentId: String? = null

    fun fetchDepartments(
        successCallback: ((ArrayList<DepartmentEntity>) -> Unit)?,
        failureCallback: ((ZDPortalException?) -> Unit)?
    ) {
        // A non-empty list skips the network call, and the callback then runs synchronously.
        if (departments.isEmpty().not()) {
            successCallback?.invoke(departments)
        } else {
            // The lambdas wrap the nullable callbacks so the handler can call them
            // unconditionally.
            ZDPortalAPI.getDepartments(DepartmentsDownloadHandler(this, { successCallback?.invoke(it) }, { failureCallback?.invoke(it) }), null)
        }
    }

    fun fetchTicketFields(
        departmentId: String,
        layoutId: String,
        successCallback: ((List<TicketField>) -> Unit)?,
        failureCallback: ((Any?) -> Unit)?
    ) {
        // Both levels must exist. A department cached for another layout still triggers a
        // download.
        if (ticketFieldsCache.get(departmentId)?.get(layoutId) != null) {
            successCallback?.invoke(ticketFieldsCache[departmentId]?.get(layoutId) as List<TicketField>)
            return
        }
        val headerParams = HashMap<String, String>().apply {
            put("departmentId", departmentId)
            put("layoutId", layoutId)
        }

        ZDPortalTicketsAPI.getTicketFields(
            TicketFieldsHandler(
                this,
                departmentId,
                layoutId,
                { successCallback?.invoke(it) },
                { failureCallback?.invoke(it) }
            ), headerParams, "apiName"
        )
    }

    fun fetchTemplatesList(
        departmentId: String,
        layoutId: String,
        offset: Int,
        successCallback: (ArrayList<Template>?) -> Unit
    ) {
        // Only the first page (offset 1) is served from cache, which matches what
        // TemplatesCallbackHandler stores.
        if (offset == 1) {
            templatesByDepartment[departmentId]?.get(layoutId)?.let {
                successCallback(it)
                return
            }
        }
        // Requests 50 templates per page, with from set to the offset as given.
        val header = HashMap<String, String>().apply {
            put("from", offset.toString())
            put("limit", 50.toString())
            put("departmentId", departmentId)
            put("layoutId", layoutId)
        }
        // The handler caches the result only when offset is 1.
        ZDPortalTicketsAPI.getTemplatesList(
            TemplatesCallbackHandler(
                this,
                departmentId,
                offset,
                layoutId,
                successCallback
            ), header
        )
    }

    /** A chosen template's ticket values, through `TemplateDetailsHandler`. */
    fun fetchTemplateDetails(
        templateId: String,
        onSuccess: (JsonObject) -> Unit,
        onFailure: (ZDPortalException) -> Unit
    ) {
        // Not cached, so each call goes to the API.
        ZDPortalTicketsAPI.getTemplateDetails(TemplateDetailsHandler(this, onSuccess, onFailure), templateId, null)
    }

    fun fetchThreadDetails(
        ticketId: String,
        threadId: String,
        successCallback: ((TicketThreadEntity) -> Unit)?,
        failureCallback: ((ZDPortalException) -> Unit)?
    ) {

        val thread = database.threadDao().getTicketThread(threadId)

        // A missing row, or one with empty content, triggers a download. Otherwise the stored
        // entity is returned synchronously.
        if (thread == null || TextUtils.isEmpty(thread.content)) {
            ZDPortalTicketsAPI.getThreadDetails(
                ThreadDetailsCallbackHandler(this, threadId, successCallback, failureCallback), ticketId, threadId, null
            )
        } else {
            successCallback?.invoke(thread)
        }
    }

    fun fetchProducts(
        departmentId: String,
        query: String?,
        offset: Int,
        successCallback: ((ArrayList<Product>, String?) -> Unit)?,
        failureCallback: ((Any?) -> Unit)?
    ) {
        // The cache is used only for offset 1 with a null or blank query, and only when the cached
        // list is non-empty.
        if (offset == 1 && (query.isNullOrBlank())) {
            if (productsByDepartment[departmentId]?.isEmpty() == false) {
                successCallback?.invoke(productsByDepartment[departmentId]!!, query)
                return
            }
        }

        val header = HashMap<String, String>().apply {
            put("from", offset.toString())
            put("limit", 50.toString())
            put("departmentId", departmentId)
        }

        // One handler serves both listing and search, and it is given the offset and query along
        // with the callbacks.
        val productsHandler = ProductsHandler(
            offset, query, this, departmentId, { list, text -> successCallback?.invoke(list, text) }, { failureCallback?.invoke(it) }
        )

        // TextUtils.isEmpty is stricter than isNullOrBlank above. For example, a query of "  " may
        // be answered from the cache on page 1, but if nothing is cached it is sent as a search.
        if (TextUtils.isEmpty(query)) {
            ZDPortalAPI.getProductsList(productsHandler, header)
        } else {
            // Non-null here, because TextUtils.isEmpty returned false.
            header["searchStr"] = query!!
            ZDPortalAPI.searchProducts(productsHandler, header)
        }
    }

    fun fetchAccounts(
        query: String?,
        offset: Int,
        callback: (ArrayList<ASAPAccount>, String?) -> Unit
    ) {
        var queryParams: HashMap<String?, String?>? = null

        if (offset == 1) {
            // Cached accounts serve only page 1 without a query.
            if (accounts.isNotEmpty() && query.isNullOrBlank()) {
                callback(accounts, query)
                return
            }
        }

        queryParams = HashMap()
        queryParams["from"] = offset.toString()
        queryParams["limit"] = 50.toString()

        // A non-empty query is sent as the startsWith parameter.
        if (!TextUtils.isEmpty(query)) {
            queryParams["startsWith"] = query
        }

        ZDPortalAPI.getAccounts(
            AccountsCallbackAdapter(
                offset,
                query,
                this,
                callback
            ),
            queryParams
        )
    }


    fun fetchTicketForm(
        departmentId: String,
        layoutId: String,
        successCallback: ((ArrayList<TicketSection>) -> Unit)?,
        failureCallback: ((Any?) -> Unit)?
    ) {
        // The cache is checked by layoutId only; departmentId is used only in the request header.
        if (ticketFormsCache[layoutId] != null) {
            successCallback?.invoke(ticketFormsCache[layoutId] as ArrayList<TicketSection>)
            return
        }

        val header = HashMap<String, String>().apply {
            put("departmentId", departmentId)
            put("layoutId", layoutId)
        }

        ZDPortalTicketsAPI.getTicketForm(
            TicketFormHandler(this, layoutId, { successCallback?.invoke(it) }, { failureCallback?.invoke(it) }),
            header,
            "multiLayout,providePHIDetails,showIsNested"
        )
    }
}
