package com.zoho.desk.platform.sdk.v2.ui.util

import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.util.ZPUIState
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.sdk.util.AppPermission
import com.zoho.desk.platform.sdk.util.AppPermissionCheck
import com.zoho.desk.platform.sdk.util.AppPermissionRequest
import com.zoho.desk.platform.sdk.v2.ui.fragment.ChildScreenFragment
import com.zoho.desk.platform.sdk.v2.ui.fragment.FragmentFocusHost

/**
 * Stand-in for the screen engine's fragment helpers (the engine, a renderer, is not in the tree): the
 * permission handling its second-version screen fragment runs for a binder. A check answers at once
 * with each permission and whether it is granted; a request asks the user through the activity's
 * result registry and answers with the same map. A subscribed request key's results, set on the parent's
 * fragment manager, go to the screen's view model. A focus move passes focus from the screen's focused
 * view to the next one (no caller names a direction), and a UI state shown is the screen's state.
 */
fun ChildScreenFragment.handlePermissionResult(permission: AppPermission) {
    when (permission) {
        is AppPermissionCheck -> deliver(permission.permissionsResult, permission.permissions.associateWith {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        })
        is AppPermissionRequest -> {
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            launcher = requireActivity().activityResultRegistry.register(
                "zp_permissions_${permission.hashCode()}",
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                launcher.unregister()
                deliver(permission.permissionsResult, it)
            }
            launcher.launch(permission.permissions)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun deliver(permissionsResult: Function1<*, *>, result: Map<String, Boolean>) {
    (permissionsResult as (Map<String, Boolean>) -> Any?).invoke(result)
}

fun ChildScreenFragment.subscribeToResult(requestKey: String) {
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle ->
        screenViewModel.onResultData(key, bundle)
    }
}

fun handleFocusDirection(host: FragmentFocusHost, direction: ZPFocusDirection) {
    host.getView()?.findFocus()?.focusSearch(View.FOCUS_FORWARD)?.requestFocus()
}

fun ChildScreenFragment.updateViewState(state: ZPUIState, title: String?) {
    if (state is ZPUIState.Show) {
        applyUiState(ZPlatformUIProtoConstants.ZPUIStateType.valueOf(state.type.name), title != null, title)
    }
}
