/*
 * Makes the given view INVISIBLE when its animation ends, including a cancelled animation, so the
 * view keeps its layout space.
 */
package com.bratemex.aol.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.bratemex.aol.customview.MediumTextView

class HideOnAnimationEndListener(val view: MediumTextView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.setVisibility(View.INVISIBLE)
    }
}
