/*
 * Handles an error string from the active-plan load. The code "0" means there is no plan, so
 * loading stops and the empty state shows; any other value shows the error state and a toast.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.widget.Toast
import com.bratemex.aol.utils.ToastUtils

class ActivePlanErrorHandler(private val fragment: ActivePlanFragment) : (String?) -> Unit {
    override fun invoke(errorPaging: String?) {
        // String?.equals is null-safe, so null fails this test and goes to the error branch, where
        // toString() gives the text "null".
        if (errorPaging.equals("0", ignoreCase = true)) {
            fragment.viewModel.loadingState.value = false
            fragment.uiState.value = ActivePlanUiState.EMPTY
        } else {
            fragment.uiState.value = ActivePlanUiState.ERROR
            ToastUtils.showCustomToast(fragment.requireActivity(), errorPaging.toString(), Toast.LENGTH_SHORT)
        }
    }
}
