/*
 * When an animation ends, hides the layout, resets its height to wrap content, then calls
 * MMShareInputView2.dispatchSimpleModeUpdate with true; unlike the reset variant, alpha is left
 * unchanged.
 */
package us.zoom.zimmsg.chats.session

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import us.zoom.prism.layout.ZMPrismLinearLayout

class HideAndRestoreAnimatorListener(
   private val layout: ZMPrismLinearLayout,
   private val view: MMShareInputView2
) : AnimatorListenerAdapter() {
   override fun onAnimationEnd(animation: Animator) {
      layout.visibility = View.GONE
      layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      MMShareInputView2.dispatchSimpleModeUpdate(view, true)
   }
}
