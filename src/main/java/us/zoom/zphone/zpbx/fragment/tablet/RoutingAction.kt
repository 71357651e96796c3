/*
 * Gives each routing action a fixed integer code that is not its ordinal. fromValue returns the
 * entry with that code, e.g. 50 gives kRoutingAction_ForwardToAnotherExtension, or null for an
 * unknown code such as 7.
 */
package us.zoom.zphone.zpbx.fragment.tablet

enum class RoutingAction(val value: Int) {
    kRoutingAction_Null(-1),
    kRoutingAction_CallWating(12),
    kRoutingAction_ForwardToVoicemailOrVideomail(0),
    kRoutingAction_PlayMessageThenDisconnect(1),
    kRoutingAction_PlayBusySignal(13),
    kRoutingAction_ForwardToAnotherExtension(50),
    kRoutingAction_ForwardToExternalContacts(26),
    kRoutingAction_ForwardToExternalNumber(11),
    kRoutingAction_Disconnect(9);

    companion object {
        fun fromValue(value: Int): RoutingAction? = entries.find { it.value == value }
    }
}
