/*
 * Declares voicemail manager operations for setup, teardown and reacting when the PBX feature is
 * switched on or off.
 */
package us.zoom.zphone.zpbx.service

import us.zoom.proguard.BaseCommunicationService

interface IVoicemailManagerService : BaseCommunicationService {

    fun initialize()

    fun unInitialize()

    fun onPBXFunctionStatusChanged(enabled: Boolean)
}
