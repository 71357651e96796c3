package us.zoom.proguard

/**
 * Stand-in for the host tools pages' one-off events (not in this tree): the main page's asks to remove
 * participants or suspend their activities, and the host's asks to stop or resume the host tools.
 */
interface HostToolsEvent {
    object RemoveParticipants : HostToolsEvent
    object SuspendParticipant : HostToolsEvent
    object Stop : HostToolsEvent
    object Resume : HostToolsEvent
}
