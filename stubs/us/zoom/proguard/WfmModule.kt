package us.zoom.proguard

import us.zoom.core.model.ZmMainboardType
import us.zoom.wfm.bridge.tocpp.ZmPTWFMJniApp

/**
 * Stand-in for the meeting SDK's workforce-management module (not in this tree): the module its
 * service creates for a mainboard, which holds the module's native front. The engine is not here
 * (see README), so the front is never initialised.
 */
class WfmModule(val mainboardType: ZmMainboardType) : ConfDocsModule() {
    val app = ZmPTWFMJniApp()
}
