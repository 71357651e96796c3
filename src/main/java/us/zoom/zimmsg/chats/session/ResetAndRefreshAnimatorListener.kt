/*
 * When an animation ends, returns the layout to wrap-content height, requests a layout pass so it
 * applies, then refreshes the share input view's multi-selection list.
 */
package us.zoom.zimmsg.chats.session

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import us.zoom.prism.layout.ZMPrismLinearLayout

class ResetAndRefreshAnimatorListener(private val layout: ZMPrismLinearLayout, private val view: MMShareInputView2) : AnimatorListenerAdapter() {
   override fun onAnimationEnd(animation: Animator) {
      layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      layout.requestLayout()
      MMShareInputView2.refreshMultiSelectionList(view)
   }
}
