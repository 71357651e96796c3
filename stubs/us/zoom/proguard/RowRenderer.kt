package us.zoom.proguard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.zmsg.fragment.composebox.emoji.RowType

/** Stand-in for the emoji panel's row renderer type (not in this tree): makes and binds the rows of one row type. */
interface RowRenderer {
    fun getRowType(): RowType

    fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: BaseRowItem<*>)

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
}
