/*
 * Unpacks a state type, toolbar visibility flag and optional toolbar title from a triple and
 * applies them together through the fragment's applyUiState.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

internal class UiStateHandler(private val fragment: PlatformFragment) :
    (Triple<ZPlatformUIProtoConstants.ZPUIStateType, Boolean, String?>) -> Unit {
    override fun invoke(triple: Triple<ZPlatformUIProtoConstants.ZPUIStateType, Boolean, String?>) {
        fragment.applyUiState(
            stateType = triple.first,
            showToolbar = triple.second,
            toolbarTitle = triple.third
        )
    }
}
