/*
 * Registers a path-replace interceptor, keyed by the chats-list page path, that matches only that
 * exact path and rewrites it to the team chat fragment route. The provider class is exposed under
 * the route given in its annotation, so the routing layer can find it and call the registration
 * method with its shared interceptor map.
 */
package us.zoom.zimmsg.teamchat.router

import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.proguard.PathReplaceInterceptor

@ZmRoute(path = "/zimmsg/service/imTeamChatRouterReplace")
class ImTeamChatRouterReplaceProvider : PathReplaceInterceptorRegisterService {
    override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>) {
        pathReplaceInterceptorMap[ExportablePageEnum.CHATS_LIST.uiVal] = object : PathReplaceInterceptor() {
            override fun watch(path: String): Boolean {
                return ExportablePageEnum.CHATS_LIST.uiVal == path
            }

            override fun replace(path: String): String {
                return "/zimmsg/fragment/imTeamChat"
            }
        }
    }
}
