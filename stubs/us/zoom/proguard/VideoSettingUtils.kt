package us.zoom.proguard

import android.view.View
import com.belrozo.videobox.util.ZMPolicyDataHelper
import us.zoom.uicommon.widget.view.ZMCheckedTextView

/**
 * Stand-in for the meeting engine's video settings helper: a video option's check shows the policy
 * its screen stores (HD video under 195, mirror my video under 225).
 */
object VideoSettingUtils {
    @JvmStatic
    fun initHDVideoOption(check: ZMCheckedTextView, option: View) {
        check.isChecked = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(195).result
    }

    @JvmStatic
    fun initMirrorEffectOption(check: ZMCheckedTextView, option: View) {
        check.isChecked = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(225).result
    }
}
