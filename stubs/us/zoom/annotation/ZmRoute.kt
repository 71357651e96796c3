package us.zoom.annotation

/**
 * Stand-in for the meeting SDK's route annotation (not in this tree): marks a page or service with
 * its router path, and optionally its group and the service interface's name. Runtime retention,
 * so the route can be read from the class.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ZmRoute(val path: String, val group: String = "", val name: String = "")
