package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's process helper (not in this tree): the SDK's conference can run in a
 * process of its own, but this app's manifest declares none, so no process here is the conference's.
 * The proxy user name and password that the engine keeps: none, the engine not being here.
 */
object CacheDirProvider {

    @JvmStatic
    fun isConfProcess(): Boolean = false

    @JvmStatic
    fun getProxyCredentials(): Array<String?>? = null
}
