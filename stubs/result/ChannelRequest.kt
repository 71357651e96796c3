package result

/**
 * Stand-in for the live-chat SDK's outcome of a request (the SDK's core is not in this tree), as a
 * `ResultCallback` receives it: the result, or the `ApiError` that the request ended with.
 */
class ChannelRequest<T>(val value: Any?)
