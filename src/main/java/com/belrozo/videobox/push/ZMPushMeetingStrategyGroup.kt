package com.belrozo.videobox.push

import com.belrozo.videobox.push.strategy.ZMPushMeetingEventChangeStrategy

/** The meeting pushes' group: the strategies of the meeting pushes that this build holds, with their server tags. */
class ZMPushMeetingStrategyGroup : ZMPushBaseStrategyGroup() {
    override fun init() {
        serverPushTagList.clear()
        strategyList.clear()
        for (strategy in listOf(ZMPushMeetingEventChangeStrategy())) {
            strategy.init()
            serverPushTagList.add(strategy.serverPushTag)
            strategyList.add(strategy)
        }
    }
}
