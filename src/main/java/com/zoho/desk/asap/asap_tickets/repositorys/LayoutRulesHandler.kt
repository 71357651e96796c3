/*
 * Receives layout rules, optionally translates the section names their actions show, caches the
 * rules in layoutCache and passes them on. Failures are not passed on as exceptions; onSuccess
 * gets null, so callers must read a null list as a failed download.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.LayoutRule
import com.zoho.desk.asap.api.response.LayoutRulesList
import com.zoho.desk.asap.asap_tickets.utils.LabelTranslations

internal class LayoutRulesHandler(
    private val repository: TicketsRepository,
    private val innerKey: String,
    private val outerKey: String,
    private val onSuccess:(ArrayList<LayoutRule>?) -> Unit
) : ZDPortalCallback.LayoutRulesCallback {
    override fun onLayoutRulesDownloaded(layoutRulesList: LayoutRulesList) {
            val ruleMap = HashMap<String, Any>()
            // Section names are replaced by their translations only for this organisation
            if (60006847101 == repository.prefUtil?.orgId) {
                val rules = layoutRulesList.data
                for (i in rules) {
                    val fieldCondition = i.fieldConditions
                    for (j in fieldCondition) {
                        // A copy is iterated because the sections are changed inside the loop
                        for (k in ArrayList(j.actions.showSections)) {
                            // A section with no translation, or an empty one, keeps its name. A
                            // translated name is removed and appended, so it moves to the end of
                            // the list.
                            if (LabelTranslations.labels[k]?.isNotEmpty() == true) {
                                j.actions.showSections.remove(k)
                                (j.actions.showSections as ArrayList<String>).add(
                                    LabelTranslations.labels[k]!!
                                )
                            }
                        }
                    }
                }
            }
            val data = layoutRulesList.data
            // A fresh map is stored under outerKey, so rules cached earlier under other inner keys
            // for that outerKey are dropped.
            ruleMap[innerKey] = data
            repository.layoutCache[outerKey] = ruleMap

            onSuccess(data)

    }

    override fun onException(exception: ZDPortalException) {
        onSuccess(null)

    }
}
