package com.zoho.desk.platform.sdk.v2.ui.fragment

import com.zoho.desk.platform.sdk.data.ActionData

/**
 * Action handler that ignores every action.
 */
internal object EmptyActionConsumer : (ActionData) -> Unit {
    /**
     * Nothing is thrown or stored; every action simply ends here.
     */
    override fun invoke(actionData: ActionData) {
        // no-op
    }
}
