package us.zoom.zapp.fragment

import us.zoom.zapp.protos.ZappProtos

/**
 * [OpenZappLauncherPageFunction] forwards a zapp context
 * to [ZappLauncherComponent.onOpenZappLauncherPage].
 *
 * @param component The [ZappLauncherComponent] that opens the page.
 */
internal class OpenZappLauncherPageFunction(
    private val component: ZappLauncherComponent
) : (ZappProtos.ZappContext) -> Unit {
    /**
     * Lets the component be passed as a plain (ZappContext) -> Unit callback without exposing it.
     */
    override fun invoke(context: ZappProtos.ZappContext) {
        component.onOpenZappLauncherPage(context)
    }
}
