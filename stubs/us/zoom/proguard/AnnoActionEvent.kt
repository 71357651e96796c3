package us.zoom.proguard

/**
 * Stand-in for the annotation module's event (not in this tree): the annotation instance it is about
 * ([config]) and what it carries ([value]).
 */
data class AnnoActionEvent<T>(val config: AnnoInstConfig, val value: T)
