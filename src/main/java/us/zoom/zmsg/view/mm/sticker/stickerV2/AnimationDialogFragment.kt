/*
 * Supplies enter and exit animations for this dialog's fragment transactions, but only after
 * setAnimationEnabled(true). For both open and close transitions the entering fragment gets
 * zm_slide_in_bottom and the leaving one gets zm_slide_out_bottom.
 */
package us.zoom.zmsg.view.mm.sticker.stickerV2

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentTransaction
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

abstract class AnimationDialogFragment : ZMDialogFragment() {

    /**
     * False by default, so subclasses get no custom animation until the flag is set before the
     * transaction runs.
     */
    private var animationEnabled: Boolean = false

    fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
    }

    fun isAnimationEnabled(): Boolean {
        return animationEnabled
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Returning null supplies no Animation, leaving the transition to the framework's default
        // handling.
        if (!animationEnabled) {
            return null
        }
        // Only TRANSIT_FRAGMENT_OPEN and TRANSIT_FRAGMENT_CLOSE are animated; any other transit
        // returns null. The nextAnim argument is never read.
        return when (transit) {
            FragmentTransaction.TRANSIT_FRAGMENT_CLOSE -> {
                return if (enter) {
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.zm_slide_in_bottom
                    )
                } else {
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.zm_slide_out_bottom
                    )
                }
            }
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN -> {
                return if (enter) {
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.zm_slide_in_bottom
                    )
                } else {
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.zm_slide_out_bottom
                    )
                }
            }
            else -> null
        }
    }
}
