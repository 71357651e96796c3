/*
 * Carries the terms-of-service and privacy URLs with the kind of GDPR confirmation; type is a var
 * and can change after construction, while requestCode stays private.
 */
package us.zoom.component.businessline.meeting.business.dialog.params

data class GDPRConfirmParam (
    private val requestCode: Int = 0,
    val tosUrl: String,
    val privacyUrl: String,
    var type: GDPRConfirmType,
) {

    /**
     *  0 = SIGN_IN
     *  1 = JOIN_MEETING
     *  2 = CANNOT_JOIN_MEETING
     */
    enum class GDPRConfirmType{
        SIGN_IN,
        JOIN_MEETING,
        CANNOT_JOIN_MEETING
    }
}
