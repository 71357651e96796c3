package com.belrozo.videobox.push

import com.belrozo.videobox.push.strategy.ZMPushAutoCallStrategy
import com.belrozo.videobox.push.strategy.ZMPushMeetingEventChangeStrategy
import com.belrozo.videobox.push.strategy.ZMPushMeetingStrategy

/** The meeting pushes' group: the meeting call, auto-call and meeting-change strategies, with their server tags. */
class ZMPushMeetingStrategyGroup : ZMPushBaseStrategyGroup() {
    override fun init() {
        serverPushTagList.clear()
        strategyList.clear()
        for (strategy in listOf(ZMPushMeetingStrategy(), ZMPushAutoCallStrategy(), ZMPushMeetingEventChangeStrategy())) {
            strategy.init()
            serverPushTagList.add(strategy.serverPushTag)
            strategyList.add(strategy)
        }
    }
}
