package us.zoom.module.api.meeting

import us.zoom.bridge.template.IZmService

/**
 * Stand-in for the meeting SDK's share-source host service type (not in this tree): the module
 * service that the router hands out under this name; its members are the module service's own.
 */
interface IShareSourceHost : IZmService
