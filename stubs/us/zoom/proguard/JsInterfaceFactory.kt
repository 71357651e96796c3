package us.zoom.proguard

/**
 * Stand-in for the hybrid layer's JS interface factory (not in this tree): the object a web view
 * exposes to its page for a handler, here the handler itself.
 */
object JsInterfaceFactory {
    @JvmStatic
    fun create(handler: Any): Any = handler
}
