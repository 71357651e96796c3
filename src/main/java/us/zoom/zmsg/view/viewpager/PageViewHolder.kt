package us.zoom.zmsg.view.viewpager

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Represent the ViewHolder of the item in a RecyclerView's list.
 * The item of RecyclerView is drawn on a stable container FrameLayout.
 */
class PageViewHolder private constructor(container: FrameLayout) :
    RecyclerView.ViewHolder(container) {

    companion object {

        fun create(parent: ViewGroup): PageViewHolder {
            val container = FrameLayout(parent.context)
            container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // A generated id keeps each page container distinct from other views in the hierarchy.
            container.id = ViewCompat.generateViewId()
            // This container keeps no instance state of its own, because its generated id differs
            // for each holder.
            container.isSaveEnabled = false

            return PageViewHolder(container)
        }
    }

    /**
     * The cast always holds, since the private constructor only accepts a FrameLayout.
     */
    fun getLayout() = itemView as FrameLayout

}
