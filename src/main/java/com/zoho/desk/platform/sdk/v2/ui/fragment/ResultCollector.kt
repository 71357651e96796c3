/*
 * Passes each permission result it collects to the child screen fragment's handlePermissionResult
 * extension.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import com.zoho.desk.platform.sdk.util.AppPermission
import com.zoho.desk.platform.sdk.v2.ui.util.handlePermissionResult

internal class ResultCollector(
    private val fragment: ChildScreenFragment
) : suspend (AppPermission) -> Unit {
    override suspend fun invoke(value: AppPermission) {
        fragment.handlePermissionResult(value)
    }
}
