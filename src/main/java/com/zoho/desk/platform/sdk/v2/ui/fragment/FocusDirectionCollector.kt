/*
 * Collects focus directions and passes each one, along with the fragment focus host given at
 * construction, to handleFocusDirection.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.sdk.v2.ui.util.handleFocusDirection

internal class FocusDirectionCollector(
    private val host: FragmentFocusHost
) : suspend (ZPFocusDirection) -> Unit {
    override suspend fun invoke(value: ZPFocusDirection) {
        handleFocusDirection(host, value)
    }
}
