package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ValidationRulesList
import java.util.HashMap

internal class ValidationRulesCallbackHandler(
    private val repository: TicketsRepository,
    private val layoutId: String?,
    private val departmentId: String?,
    private val successCallback: (Any?) -> Unit
) : ZDPortalCallback.ValidationRulesCallback {

    override fun onValidationRulesDownloaded(validationRulesList: ValidationRulesList) {
        // The cache is departmentId → (layoutId → rules). This adds this layout to the
        // department's existing map, or to a fresh one.
        val rulesMap = repository.validationRules[departmentId] ?: HashMap<String?, Any?>()
        rulesMap[layoutId] = validationRulesList.data
        repository.validationRules[departmentId] = rulesMap

        successCallback(validationRulesList.data)
    }

    /**
     * Failure reaches the same callback as null, and nothing is cached.
     */
    override fun onException(exception: ZDPortalException) {
        successCallback(null)
    }
}
