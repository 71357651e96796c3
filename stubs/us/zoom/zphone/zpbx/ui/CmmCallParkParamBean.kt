package us.zoom.zphone.zpbx.ui

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone's call-park bean (not in this tree): the parked call's id with the park
 * parameters the engine sent (a missing parameter reads as empty).
 */
class CmmCallParkParamBean(val id: String?, param: PhoneProtos.CmmCallParkParam?) {
    private val park = param ?: PhoneProtos.CmmCallParkParam.getDefaultInstance()

    val event: String get() = park.event
    val locNum: Int get() = park.locNum
    val beginTime: Long get() = park.beginTime
    val timeOut: String get() = park.timeOut
}
