package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's event task (not in this tree): work that an engine callback hands
 * a screen, named for the log, and run on the screen once it is in front (see [EventTaskManager]).
 */
abstract class EventTask @JvmOverloads constructor(val name: String? = null) {
    abstract fun run(target: EventTarget)
}
