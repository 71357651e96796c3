/*
 * Sets up a renderer unit for a KeySession, passing fixed arguments to its base class and
 * assigning a fixed id.
 */
package us.zoom.corekit.capability.renderer.unit

import us.zoom.proguard.KeySession

class KeyRendererUnit(session: KeySession) : ZmAbsRendererUnit(
    true,
    session,
    0,
    false,
    true
) {
    init {
        id = "ZmKeyRendererUnit"
    }
}
