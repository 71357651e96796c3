package us.zoom.proguard

import us.zoom.zphone.zpbx.server.IPBXModule

/**
 * Stand-in for the phone's PBX module holder (not in this tree): hands out the engine's PBX module. The native
 * engine is not rebuilt, so no module is ever created and the holder has none.
 */
class PBXModuleHolder private constructor() {

    fun getPBXModule(): IPBXModule? = null

    companion object {
        private val holder = PBXModuleHolder()

        @JvmStatic
        fun getInstance(): PBXModuleHolder = holder
    }
}
