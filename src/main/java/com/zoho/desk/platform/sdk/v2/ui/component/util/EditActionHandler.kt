/*
 * Function object that reports an edit change. Each call wraps the action key and the component id
 * in a Default notifier that carries an Edit with state Change, and sends it together with the
 * action to componentListener.actionListener.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util

import com.zoho.desk.platform.binder.core.action.ZPActionNotifierType
import com.zoho.desk.platform.binder.core.action.ZPActionType
import com.zoho.desk.platform.binder.core.action.ZPEditorState
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.data.ActionData

class EditActionHandler(
    val componentListener: ComponentListener
) : (ZPlatformUIProto.ZPAction, String?) -> Unit {

    /**
     * compId may be null and is passed through unchanged.
     */
    override fun invoke(action: ZPlatformUIProto.ZPAction, compId: String?) {
        componentListener.actionListener(
            ActionData(
                ZPActionNotifierType.Default(
                    action.actionKey,
                    ZPActionType.Edit(compId, ZPEditorState.Change)
                ),
                action
            )
        )
    }
}
