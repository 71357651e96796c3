/*
 * Passes session communication actions to SessionCommunicationLCenter. emit hands an action and
 * its payload to trigger. subscribe registers a suspend block for one action, along with the
 * Fragment that is passed in.
 */
package us.zoom.zmsg.provider

import androidx.fragment.app.Fragment
import us.zoom.annotation.ZmRoute
import us.zoom.proguard.ActionEvent
import us.zoom.zmsg.sessionaction.ISessionCommunicationService
import us.zoom.zmsg.sessionaction.SessionCommunicateAction
import us.zoom.zmsg.view.action.SessionCommunicationLCenter

@ZmRoute(path = "/zmsg/service/sessionCommunication")
class SessionCommunicationProvider : ISessionCommunicationService {
    override fun emit(action: SessionCommunicateAction, any: Any) {
        SessionCommunicationLCenter.trigger(action, any)
    }

    override fun subscribe(
        action: SessionCommunicateAction,
        fragment: Fragment,
        block: suspend (event: ActionEvent<Any>) -> Unit
    ) {
        // The fragment, action and block are passed on unchanged; this provider keeps no
        // subscriber state of its own.
        SessionCommunicationLCenter.subscribe(action, fragment, block)
    }
}
