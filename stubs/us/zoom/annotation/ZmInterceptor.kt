package us.zoom.annotation

/**
 * Stand-in for the meeting SDK router's interceptor annotation (the router is not in this tree): marks
 * an interceptor with its name and its order among the router's interceptors. Runtime retention, so it can be read
 * from the class.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ZmInterceptor(val name: String = "", val priority: Int)
