/*
 * Proxied service contract, at proxy level 2, that maps one page path string to another string.
 */
package us.zoom.module.api.navigation

import us.zoom.annotation.ZmServiceProxy
import us.zoom.proguard.BaseCommunicationService

@ZmServiceProxy(proxyLevel = 2)
interface IUiRouterPageReplaceService : BaseCommunicationService {
    /**
     * Replace origin path
     */
    fun replacePage(page: String): String
}
