/*
 * Implements CommonAPI as a stateless singleton. Each query reads its current value from an
 * existing utility or manager singleton.
 */
package com.belrozo.videobox.confapp.new_arc_api

import com.belrozo.videobox.ptapp.ZMServiceHubHelper
import us.zoom.proguard.AudioSessionMgr
import us.zoom.proguard.CaptionUtils2
import us.zoom.proguard.CommonAPI
import us.zoom.proguard.MeetingUtils
import us.zoom.proguard.QAUtils

object ZmCommonAPIImpl : CommonAPI {

    override fun getAudioSourceType(): Int = AudioSessionMgr.getInstance().getAudioSession().getAudioSourceType()

    override fun getCompanionMeetingAction(): Int = ZMServiceHubHelper.getInstance().getCompanionMeetingAction()

    override fun getMeetingTopbarTitle(): String = MeetingUtils.getMeetingTopbarTitle(null)

    override fun getParticipantCount(): Int = CaptionUtils2.getParticipantCount()

    override fun getPollStatus(): Pair<Boolean, Boolean> {
        // With no poll state, both flags are false. Otherwise the pair is (enabled, in progress).
        val pollQuery = MeetingUtils.getPollState() ?: return Pair(false, false)
        return Pair(pollQuery.isPollEnabled(), pollQuery.isPollInProgress())
    }

    override fun getUnreadQACount(): Int {
        // Hosts get the count of unread questions, and everyone else gets the count of unread
        // answers.
        return if (QAUtils.isHostRole()) QAUtils.getUnreadQuestionCount() else QAUtils.getUnreadAnswerCount()
    }

    override fun isZRPaired(): Boolean = ZMServiceHubHelper.getInstance().isPaired()
}
