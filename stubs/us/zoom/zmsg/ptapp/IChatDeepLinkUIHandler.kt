package us.zoom.zmsg.ptapp

/**
 * Stand-in for the SDK's chat deep-link event handler type (not in this tree): what `ZoomChatDeepLinkUI` hands each
 * engine event to; the members are the ones it calls.
 */
interface IChatDeepLinkUIHandler {
    fun GetLocaleDisplayString(stringType: Int, inputString: String, outputString: String)
    fun OnEventReceived(eventName: String, payLoad: String)
    fun OnActionReceived(funcName: String, payLoad: String)
}
