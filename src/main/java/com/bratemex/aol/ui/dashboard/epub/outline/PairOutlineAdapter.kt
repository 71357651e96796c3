/*
 * Lists (indentation level, locator) pairs as rows, each showing the locator's title or, failing
 * that, its href. A row's indentation icon shows only for levels above zero. Each bind gives the
 * row a PairClickListener holding this adapter and the row's pair.
 */
package com.bratemex.aol.ui.dashboard.epub.outline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NavigationItemBinding
import com.bratemex.aol.R
import org.readium.r2.shared.publication.Locator

/** The outline's contents: one row per (indentation level, place) pair; a tap hands on the place. */
class PairOutlineAdapter(
    private val items: List<Pair<Int, Locator>>,
    @JvmField val onPairClick: (Locator) -> Unit
) : RecyclerView.Adapter<PairOutlineAdapter.PairViewHolder>() {

    class PairViewHolder(val binding: NavigationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_navigation, parent, false) as LinearLayout
        /**
         * The binding is assembled from the root and the views found in it.
         */
        return PairViewHolder(NavigationItemBinding(root, root.findViewById(R.id.indentation), root.findViewById(R.id.navigation_textView)))
    }

    override fun onBindViewHolder(holder: PairViewHolder, position: Int) {
        val item = items[position]
        // GONE frees the icon's space at level 0; any positive level shows the same single icon,
        // so levels 1 and 3 look alike.
        holder.binding.indentationIcon.visibility = if (item.first > 0) View.VISIBLE else View.GONE
        // A locator with no title is labelled with its href.
        holder.binding.navigationText.text = item.second.title ?: item.second.href
        // Reset on every bind, since a recycled holder would otherwise keep the previous pair.
        holder.binding.root.setOnClickListener(PairClickListener(this, item))
    }

    override fun getItemCount() = items.size
}
