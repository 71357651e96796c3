/*
 * Declares the meeting module's 3D avatar creation activity, inheriting all behavior from
 * ZmCreateCustomized3DAvatarActivity apart from a private log tag.
 */
package us.zoom.component.businessline.meeting.feature.videoeffects

import us.zoom.feature.videoeffects.ui.avatar.customized.ZmCreateCustomized3DAvatarActivity

class ZmMeetingCreateCustomized3DAvatarActivity : ZmCreateCustomized3DAvatarActivity() {

    companion object {
        private const val TAG = "ZmMeetingCreateCustomized3DAvatarActivity"
    }

}
