package us.zoom.proguard

import us.zoom.zphone.zpbx.server.IPBXModule
import us.zoom.zphone.zpsi.server.IPSICallService
import us.zoom.zphone.zpsi.server.avaya.IAvayaModule

/**
 * Stand-in for the holder of the phone engine's modules (the native engine is not rebuilt here): without
 * the engine no PBX module is there, and its callers take their "nothing there" path.
 */
class AvayaModuleHolder private constructor() {

    fun getPbxModule(): IPBXModule? = null

    /** The Avaya integration's module, made when [create] asks for it: none without the engine. */
    fun getModule(create: Boolean): IAvayaModule? = null

    /** The desk-phone integration's call service: none without the engine. */
    fun getPsiCallService(): IPSICallService? = null

    companion object {
        private val instance = AvayaModuleHolder()

        @JvmStatic
        fun getInstance(): AvayaModuleHolder = instance
    }
}
