package us.zoom.proguard

import us.zoom.zphone.zpbx.server.IPBXModule

/**
 * Stand-in for the holder of the phone engine's modules (the native engine is not rebuilt here): without
 * the engine no PBX module is there, and its callers take their "nothing there" path.
 */
class AvayaModuleHolder private constructor() {

    fun getPbxModule(): IPBXModule? = null

    companion object {
        private val instance = AvayaModuleHolder()

        @JvmStatic
        fun getInstance(): AvayaModuleHolder = instance
    }
}
