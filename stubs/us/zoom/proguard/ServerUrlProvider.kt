package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's web server addresses (not in this tree): the base address is the
 * web domain that the engine's web-service config gives (none without the engine).
 */
object ServerUrlProvider {
    @JvmStatic
    fun getBaseUrl(): String = WebDomainHelper.getWebDomain(false).orEmpty()
}
