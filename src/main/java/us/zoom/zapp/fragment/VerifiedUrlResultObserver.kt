/*
 * Acts as a plain function value, so it can be passed wherever a ZappVerifyUrlResult callback is
 * expected, and hands each result to the component's handleVerifyUrlResult.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappVerifyUrlResult

internal class VerifiedUrlResultObserver(
    private val zappAppComponent: ZappAppComponent
) : (ZappVerifyUrlResult) -> Unit{
    override fun invoke(result: ZappVerifyUrlResult) {
        zappAppComponent.handleVerifyUrlResult(result)
    }
}
