package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's custom-message observer (not in this tree): the observer that
 * ZmCustomMessageUISink hands the engine's custom-message events to (each ignored unless an
 * observer overrides it).
 */
interface CustomMessageObserver {
    fun unreadMessageCountCleaned() {}
}
