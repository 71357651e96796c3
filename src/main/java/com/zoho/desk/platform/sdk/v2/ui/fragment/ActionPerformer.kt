/*
 * Adapts the screen view model into an action callback: each ActionData passed in has its action
 * forwarded to doPerform.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import com.zoho.desk.platform.sdk.data.ActionData
import com.zoho.desk.platform.sdk.v2.ui.viewmodel.ScreenViewModel

internal class ActionPerformer(private val screenModel: ScreenViewModel) : (ActionData) -> Unit {
    override fun invoke(actionData: ActionData) {
        screenModel.doPerform(actionData.action)
    }
}
