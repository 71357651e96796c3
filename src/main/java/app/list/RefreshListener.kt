/*
 * Calls the host's refresh once the RecyclerView item animator reports its animations finished.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView

    class RefreshListener(
        val owner: CalendarHost
    ) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {

        override fun onAnimationsFinished() {
            owner.refresh()
        }
    }
