package us.zoom.bridge.template

/** Stand-in for the meeting SDK's module-service base interface (not in this tree): a service that its router hands out. */
interface IZmService
