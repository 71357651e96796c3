package us.zoom.proguard

/** Stand-in for the engine's user UI event (the engine is not here): the event type it carries. */
class UserUiEventData(val eventType: Int)
