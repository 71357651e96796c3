package us.zoom.proguard

/**
 * Stand-in for the hybrid layer's domain check (not in this tree): whether a request's host passes a
 * page's domain list, the list being of allowed domains or of denied ones. A host matches a domain
 * when it is that domain or one of its subdomains.
 */
object DomainChecker {
    @JvmStatic
    fun isDomainAllowed(host: String?, domains: List<String>, isAllowDomains: Boolean): Boolean {
        val h = host?.substringBefore(':')?.lowercase() ?: return !isAllowDomains
        val matched = domains.any {
            val d = it.trim().trimStart('.').lowercase()
            d.isNotEmpty() && (h == d || h.endsWith(".$d"))
        }
        return if (isAllowDomains) matched else !matched
    }
}
