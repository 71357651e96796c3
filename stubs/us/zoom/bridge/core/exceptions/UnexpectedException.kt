package us.zoom.bridge.core.exceptions

/**
 * Stand-in for the meeting SDK router's failure (the router is not in this tree): the reason an
 * interceptor stopped a navigation.
 */
class UnexpectedException(message: String) : RuntimeException(message)
