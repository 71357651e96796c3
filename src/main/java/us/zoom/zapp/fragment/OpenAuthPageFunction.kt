package us.zoom.zapp.fragment

import us.zoom.zapp.protos.ZappProtos

/**
 * [OpenAuthPageFunction] forwards an auth info
 * to [ZappLauncherComponent.onOpenAuthPage].
 *
 * @param component The [ZappLauncherComponent] that opens the page.
 */
internal class OpenAuthPageFunction(
    private val component: ZappLauncherComponent
) : (ZappProtos.ZappAuthInfo) -> Unit {
    /**
     * Adds no checks of its own; authInfo reaches onOpenAuthPage unchanged.
     */
    override fun invoke(authInfo: ZappProtos.ZappAuthInfo) {
        component.onOpenAuthPage(authInfo)
    }
}
