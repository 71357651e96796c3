/*
 * Forwards the ZE certification item tap to the controller's onClickZECertificationBtn.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

internal class ZECertificationClick(
    private val receiver: ZmToolbarPageController
) : Function0<Unit> {
    override fun invoke() {
        receiver.onClickZECertificationBtn()
    }
}
