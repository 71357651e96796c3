/*
 * Runs the view model's department-missing check for the given component and status, with false as
 * the third argument, then passes the result to events.f inside a DepartmentCheckCompleted event.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

suspend fun DorveNoStatusCheck(
    viewModel: DorveNoFormViewModel,
    component: BrandComponent,
    status: AppStatus
) {
    val isDepartmentMissing = viewModel.checkDepartmentMissing(component, status, false)

    viewModel.events.f(
        DorveNoFormViewModel.Event.DepartmentCheckCompleted(
            isDepartmentMissing
        )
    )
}
