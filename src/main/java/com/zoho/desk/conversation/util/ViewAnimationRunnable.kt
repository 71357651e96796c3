package com.zoho.desk.conversation.util

import androidx.recyclerview.widget.RecyclerView
import us.zoom.proguard.hl5

/**
 * Posted to a view so the work runs after layout. The existing comment explains how kind picks the
 * branch.
 */
class ViewAnimationRunnable(
    private val target: Any,
    private val kind: Int // 0 = animate a list item in, otherwise hand the target to hl5.f
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                SubmittedItemAnimator.slideIn(target as RecyclerView.ViewHolder)
            }

            else -> {
                hl5.f(target as hl5.b_2)
            }
        }
    }
}
