package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's web-domain helper (not in this tree): the domain the web service
 * config gives (none without the engine's library).
 */
object WebDomainHelper {

    @JvmStatic
    fun getWebDomain(inMeeting: Boolean): String? = InternalLinkChecker.getInstance().getConfig().getWebDomain(inMeeting)
}
