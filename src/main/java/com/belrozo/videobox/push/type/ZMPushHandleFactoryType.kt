package com.belrozo.videobox.push.type

import com.belrozo.videobox.push.ZMPushBaseStrategyGroup
import com.belrozo.videobox.push.ZMPushChatStrategyGroup
import com.belrozo.videobox.push.ZMPushMeetingStrategyGroup
import com.belrozo.videobox.push.ZmPushBookingStrategyGroup

/** The push strategy groups, each set up with its strategies when the type is first used. */
enum class ZMPushHandleFactoryType(val strategyGroup: ZMPushBaseStrategyGroup) {
    CHAT(ZMPushChatStrategyGroup()),
    MEETING(ZMPushMeetingStrategyGroup()),
    BOOKING(ZmPushBookingStrategyGroup());

    init {
        strategyGroup.init()
    }
}
