/*
 * Declares the meeting module's video effects activity, inheriting all behavior from
 * ZmVideoEffectsActivity.
 */
package us.zoom.component.businessline.meeting.feature.videoeffects

import us.zoom.feature.videoeffects.ui.ZmVideoEffectsActivity

class ZmMeetingVideoEffectsActivity : ZmVideoEffectsActivity() {

    companion object {
        private const val TAG = "ZmMeetingVideoEffectsActivity"
    }

}
