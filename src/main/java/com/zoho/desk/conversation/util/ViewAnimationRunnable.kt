package com.zoho.desk.conversation.util

import android.view.animation.DecelerateInterpolator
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
                // The row starts 50dp left and 250dp below its slot, then slides home over 300 ms
                // while fading to full opacity. The starting alpha is set by the caller.
                val holder = target as RecyclerView.ViewHolder
                holder.itemView.translationX = -ZDColorUtil.convertDpToPx(50f, holder.itemView.context)
                holder.itemView.translationY = ZDColorUtil.convertDpToPx(250f, holder.itemView.context)
                holder.itemView.animate()
                    .translationX(0f)
                    .translationY(0f)
                    .alpha(1f)
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(300)
                    .start()
            }

            else -> {
                hl5.f(target as hl5.b_2)
            }
        }
    }
}
