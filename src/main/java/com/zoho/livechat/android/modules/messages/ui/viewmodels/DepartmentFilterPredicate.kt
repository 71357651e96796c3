/*
 * Predicate that accepts only the exact, case-sensitive string "department".
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

internal object DepartmentFilterPredicate : (String) -> Boolean {
    override fun invoke(type: String): Boolean {
        return type == "department"
    }
}
