/*
 * Decides whether the toolbar shows a raise-hand button and a reactions button. Each public method
 * first splits on webinar versus meeting; in a webinar the answer then depends on attendee role
 * and GR state. Every input is read live from singletons on each call and nothing is cached. The
 * raise-hand-separate flag runs through both decisions: when raise hand is not separate, the
 * reactions button is the one that tends to show.
 */
package com.belrozo.videobox.confapp.meeting.reaction

import com.belrozo.videobox.confapp.gr.GRMgr
import us.zoom.proguard.CaptionUtils2
import us.zoom.proguard.WebinarPermissionUtils
import webinar.WebinarAttendeeChecker

class ZmReactionVisibilityHelper {
    
    companion object {
        private const val TAG = "ZmReactionVisibilityHelper"
    }

    private fun isRaiseHandSeparateFromReactionsEnabled(): Boolean {
        return ZmEmojiReactionMgr.getInstance().videoEmojiCtrl.isRaiseHandSeparateFromReactionsEnabled
    }

    private fun isVideoEmojiReactionEnabled(): Boolean {
        return ZmEmojiReactionMgr.getInstance().videoEmojiCtrl.isVideoEmojiReactionEnabled
    }

    private fun isWebinarReactionsEnabled(): Boolean {
        return ZmEmojiReactionMgr.getInstance().bulletEmojiCtrl.isBulletEmojiAllowdNow
    }

    private fun allowAttendeeRaiseHandInWebinar(): Boolean {
        return WebinarPermissionUtils.canAttendeeRaiseHand()
    }

    private fun isInGR(): Boolean {
        return GRMgr.getInstance().isInGR
    }

    private fun isWebinarAttendee(): Boolean {
        return WebinarAttendeeChecker.isAttendee()
    }

    private fun isReactionsNotSupportedForCurrentMeeting(): Boolean {
        return !CaptionUtils2.isReactionSupported()
    }

    /**
     * Trace: an attendee with webinar reactions on needs both raise-hand permission and the
     * separate flag, and without reactions needs permission only; a non-attendee in GR gets false;
     * anyone else follows the separate flag.
     */
    private fun isRaiseHandAvailableInWebinar(): Boolean {
        return when {
            isWebinarAttendee() -> {
                when {
                    isWebinarReactionsEnabled() -> {
                        allowAttendeeRaiseHandInWebinar() && isRaiseHandSeparateFromReactionsEnabled()
                    }
                    else -> allowAttendeeRaiseHandInWebinar()
                }
            }
            isInGR() -> false
            else -> isRaiseHandSeparateFromReactionsEnabled()
        }
    }

    private fun isWebinar(): Boolean {
        return CaptionUtils2.isWebinar()
    }

    /**
     * In a plain meeting, raise hand shows in the toolbar exactly when it is separate from
     * reactions.
     */
    fun showRaiseHandInToolbar(): Boolean {
        return when {
            isWebinar() -> isRaiseHandAvailableInWebinar()
            else -> isRaiseHandSeparateFromReactionsEnabled()
        }
    }

    /**
     * Determines whether Reaction in Meeting
     * @return true if Reaction in Meeting
     */
    private fun showReactionsInMeeting(): Boolean {
        return when {
            // Net effect: true when reactions are supported and video emoji reactions are enabled,
            // or in any case when raise hand is not separate from reactions.
            isReactionsNotSupportedForCurrentMeeting() -> !isRaiseHandSeparateFromReactionsEnabled()
            
            isVideoEmojiReactionEnabled() -> true
            
            else -> !isRaiseHandSeparateFromReactionsEnabled()
        }
    }

    /**
     * Determines if Reaction in Webinar
     * @return true if Reaction in Webinar
     */
    private fun showReactionsInWebinar(): Boolean {
        return when {
            // Attendees depend only on whether webinar reactions are allowed now; non-attendees in
            // GR never see reactions, and other non-attendees see them if webinar reactions are
            // allowed or raise hand is not separate.
            isWebinarAttendee() -> isWebinarReactionsEnabled()
            
            isInGR() -> false
            
            isWebinarReactionsEnabled() -> true
            
            else -> !isRaiseHandSeparateFromReactionsEnabled()
        }
    }

    fun showReactionsInToolbar(): Boolean {
        return when {
            isWebinar() -> showReactionsInWebinar()
            
            else -> showReactionsInMeeting()
        }
    }
}
