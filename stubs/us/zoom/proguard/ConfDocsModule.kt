package us.zoom.proguard

import us.zoom.core.model.ZmMainboardType

/**
 * Stand-in for the meeting SDK's module base (not in this tree): the module a service creates for
 * a mainboard. A module may be made with its name and mainboard type; no caller reads them back.
 */
open class ConfDocsModule() {
    @Suppress("UNUSED_PARAMETER")
    constructor(moduleName: String, mainboardType: ZmMainboardType) : this()
}
