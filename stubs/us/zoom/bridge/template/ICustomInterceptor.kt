package us.zoom.bridge.template

/**
 * Stand-in for the meeting SDK router's named interceptor type (the router is not in this tree): an
 * interceptor that the router runs by the name its `ZmInterceptor` gives, looking at a request as any
 * `IZmInterceptor` does.
 */
interface ICustomInterceptor : IZmInterceptor
