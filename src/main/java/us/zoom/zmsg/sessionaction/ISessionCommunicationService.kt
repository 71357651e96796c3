package us.zoom.zmsg.sessionaction

import androidx.fragment.app.Fragment
import us.zoom.proguard.ActionEvent
import us.zoom.proguard.BaseCommunicationService

/**
 * Actions are identified by SessionCommunicateAction. Each subscription is made for a Fragment,
 * and its suspend handler receives the emitted data inside an ActionEvent.
 */
interface ISessionCommunicationService : BaseCommunicationService {
    /**
     * Emits a session action along with associated data.
     *
     * @param action The action to emit.
     * @param any The data associated with the action, which can be of any type.
     */
    fun emit(action: SessionCommunicateAction, any: Any)

    /**
     * Subscribes to a session action and provides a callback to handle the action.
     *
     * @param action The action to subscribe to.
     * @param fragment The fragment that subscribes.
     * @param block A callback that handles the emitted event.
     */
    fun subscribe(action: SessionCommunicateAction, fragment: Fragment, block: suspend (here: ActionEvent<Any>)->Unit)
}
