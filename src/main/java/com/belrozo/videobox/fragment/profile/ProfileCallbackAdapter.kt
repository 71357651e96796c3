/*
 * Routes a Function1 callback to one of five handlers, chosen by the selector fixed at
 * construction, and casts the captured target and the incoming value to the types that handler
 * needs. Selectors 0 to 3 each pick a handler, and any other number falls to the last branch.
 */
package com.belrozo.videobox.fragment.profile

import android.util.Pair
import com.belrozo.videobox.ptapp.ZMsgProtos
import app.delegates.ItemState
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink
import us.zoom.proguard.AppsManager
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.DraftsController
import us.zoom.zapp.fragment.ZappUIComponent

class ProfileCallbackAdapter(
    val target: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            0 -> {
                CustomDNDTimeFragment.observeDndTimeInterval(target as CustomDNDTimeFragment, value as Pair<*, *>?)
            }
            1 -> {
                val state = target as ItemState
                val nextId = value as Double?
                val current = state.uiState.value
                // Builds a fresh UI state from a copy of the current one in which only customColor
                // changes, so a null value is stored as null.
                state.uiState = state.createUiState(current.copy(customColor = nextId))
                // This branch returns Unit, while the other branches return whatever their handler
                // returns.
                Unit
            }
            2 -> {
                DraftsController.handleDraftItem(target as DraftsController, value as ZMsgProtos.DraftItemInfo?)
            }
            3 -> {
                ZappUIComponent.handleAppsManager(target as ZappUIComponent, value as AppsManager?)
            }
            else -> {
                ZmMeetingUISink.notifyConfStatus(target as ConfInstInfo2?, value as ConfStatusListener?)
            }
        }
    }
}
