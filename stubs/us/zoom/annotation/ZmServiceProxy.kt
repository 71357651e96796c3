package us.zoom.annotation

/** Stand-in for the meeting SDK's service-proxy annotation (not in this tree): marks a service its router proxies. */
@Target(AnnotationTarget.CLASS)
annotation class ZmServiceProxy(val proxyLevel: Int = 0)
