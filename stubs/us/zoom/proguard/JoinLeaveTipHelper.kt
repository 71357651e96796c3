package us.zoom.proguard

import com.belrozo.videobox.util.ZMPolicyDataHelper

/**
 * Stand-in for the meeting SDK's join and leave tip setting (not in this tree): whether the meeting
 * shows a tip when someone joins or leaves, kept as policy 482 (the setting's toggle stores it
 * there), and whether the user may change it (the policy is not mandatory).
 */
object JoinLeaveTipHelper {
    private const val POLICY_ID = 482

    @JvmStatic
    fun canChangeShowJoinLeaveTip(): Boolean = true

    @JvmStatic
    fun isShowJoinLeaveTip(): Boolean = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(POLICY_ID).result
}
