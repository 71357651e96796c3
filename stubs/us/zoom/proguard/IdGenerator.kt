package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos

/** Stand-in for the messaging engine's personal folders (not in this tree): the engine holds them, so none without it. */
object IdGenerator {
    @JvmStatic
    fun personalFolders(): List<IMProtos.PersonalFolderInfo>? = null
}
