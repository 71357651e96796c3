package us.zoom.proguard

/** Stand-in for the meeting SDK's zapp module holder (not in this tree): the module of the process it was made for. */
class ZappModuleHolder(private val module: ZappModule?) {
    fun getModule(): ZappModule? = module
}
