/*
 * Decides, per gesture, whether the column list's parent may take over its touch events. On a down
 * event, it records the start point in the passed refs and blocks the parent from intercepting. On
 * each move, it compares vertical and horizontal travel from that start point and sets the
 * parent's permission accordingly. Every path returns false, so the event still goes on to the
 * view's own handling. Up and cancel events change nothing.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class TouchInterceptListener(
    private val startX: Ref.FloatRef,
    private val startY: Ref.FloatRef,
    private val holder: ColumnViewHolder
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX.element = event.x
                startY.element = event.y
                holder.columnList.parent.requestDisallowInterceptTouchEvent(
                    true
                )
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = event.x
                val endY = event.y
                val horizontalDelta = startX.element - endX
                // For example, a start of (100,100) and a move to (160,120) gives a horizontal
                // distance of 60 and a vertical distance of 20, so the parent is allowed to
                // intercept. Equal distances keep it blocked.
                var verticalDelta = startY.element - endY
                // Makes the vertical distance non-negative, matching the abs() used for the
                // horizontal one.
                if (verticalDelta < 0F) {
                    verticalDelta *= -1
                }
                val horizontalDistance = Math.abs(horizontalDelta)
                // The parent may intercept only while the move is mostly horizontal
                if (verticalDelta < horizontalDistance) {
                    holder.columnList.parent.requestDisallowInterceptTouchEvent(false)
                    return false
                } else {
                    holder.columnList.parent.requestDisallowInterceptTouchEvent(
                        true
                    )
                }
            }
        }
        return false
    }
}
