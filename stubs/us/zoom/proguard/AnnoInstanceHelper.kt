package us.zoom.proguard

/** Stand-in for the annotation module's instance lookup (not in this tree): the running instance a key names, as [findInstance] finds it. */
object AnnoInstanceHelper {
    @JvmStatic
    fun getAnnoInstance(config: AnnoInstConfig?): AnnoInstance? = findInstance(config)
}
