package us.zoom.module.api.zoomdocs

import us.zoom.bridge.template.IZmService

/** Stand-in for the meeting SDK's docs service interface (not in this tree). */
interface IZoomDocsService : IZmService
