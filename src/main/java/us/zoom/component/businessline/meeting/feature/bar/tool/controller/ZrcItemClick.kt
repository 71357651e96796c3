/*
 * Forwards a Zrc item tap to the controller's onClickZrcBtn.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

internal class ZrcItemClick(
    private val receiver: ZmToolbarPageController
) : Function0<Unit> {
    override fun invoke() {
        receiver.onClickZrcBtn()
    }
}
