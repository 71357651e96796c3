package us.zoom.proguard

import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.meeting.ConfParams
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext

/**
 * Stand-in for the meeting SDK's toolbar button mask (not in this tree): the engine works out from
 * the meeting, the user and the conference's parameters which buttons the toolbar may show, one
 * bit a button. The engine is not here (see README): there is no meeting, so no button's bit is set.
 */
object ButtonMaskUtils {
    @JvmStatic
    fun getSimuliveButtonMask(
        confInstInfo: ConfInstInfo2?, user: CmmUser?, enableCaption: Boolean, context: IDefaultConfContext?
    ): Long = 0L

    @JvmStatic
    fun getButtonMaskFromContext(confInstInfo: ConfInstInfo2?, user: CmmUser?, context: IDefaultConfContext?): Long = 0L

    @JvmStatic
    fun getButtonMaskFromParams(
        confInstInfo: ConfInstInfo2?, user: CmmUser?, params: ConfParams, context: IDefaultConfContext?
    ): Long = 0L

    /** Whether the mask holds each bit of the flag. */
    @JvmStatic
    fun hasButtonFlag(flag: Long, mask: Long): Boolean = mask and flag == flag
}
