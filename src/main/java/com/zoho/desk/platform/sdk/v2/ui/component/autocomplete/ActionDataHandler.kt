package com.zoho.desk.platform.sdk.v2.ui.component.autocomplete

import com.zoho.desk.platform.binder.core.ZPListView
import com.zoho.desk.platform.sdk.data.ActionData

// Forwards the action to the original handler, then lets the list view perform it.
class ActionDataHandler(val autocompleteView : AutocompleteView, val listView : ZPListView) : Function1<ActionData, Unit> {

    override fun invoke(actionData : ActionData) {
        autocompleteView.componentData.onActionPerformed.invoke(actionData)
        // Runs after the component's own handler, so that handler sees each action before the list
        // view performs it.
        listView.doPerform(actionData.actionKey)
    }

}
