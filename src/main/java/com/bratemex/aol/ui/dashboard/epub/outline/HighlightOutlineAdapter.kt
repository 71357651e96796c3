/*
 * Lists a fixed list of highlights as rows, each showing the highlight's title, the "highlight"
 * entry of its locator text's JSON, and its annotation. Each bind sets two listener objects on the
 * row: one for a tap on the row and one for a tap on the overflow view. Each listener is given
 * this adapter (which holds both callbacks) and the row's highlight. The list is passed in once,
 * so showing a changed list takes a new adapter.
 */
package com.bratemex.aol.ui.dashboard.epub.outline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HighlightItemBinding
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight

/** The outline's highlights: a tap goes to one, its options menu deletes it. */
class HighlightOutlineAdapter(
    private val highlights: List<Highlight>,
    @JvmField val onHighlightDelete: (Highlight) -> Unit,
    @JvmField val onHighlightClick: (Highlight) -> Unit
) : RecyclerView.Adapter<HighlightOutlineAdapter.HighlightViewHolder>() {

    /**
     * Only carries the binding, which onCreateViewHolder assembles by hand from the inflated row.
     */
    class HighlightViewHolder(@JvmField val binding: HighlightItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightViewHolder {
        /**
         * Inflated with attachToRoot false because the RecyclerView attaches rows itself; the cast
         * requires the layout's root to be a ConstraintLayout.
         */
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_highlight, parent, false) as ConstraintLayout
        return HighlightViewHolder(
            HighlightItemBinding(
                root, root.findViewById(R.id.annotation), root.findViewById(R.id.highlight_time_stamp),
                root.findViewById(R.id.highlight_chapter), root.findViewById(R.id.highlight_overflow),
                root.findViewById(R.id.highlight_text)
            )
        )
    }

    override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
        val highlight = highlights[position]
        holder.binding.bookmarkItemText.text = highlight.title
        // The selected text is stored under the "highlight" key of the locator text's JSON; a
        // highlight without that key shows no text, since optString falls back to an empty value.
        holder.binding.highlightTextView.text = highlight.text.toJSON().optString("highlight")
        holder.binding.annotationText.text = highlight.annotation
        // Both listeners are set again on every bind because recycled holders must point at the
        // highlight now at this position.
        holder.binding.root.setOnClickListener(HighlightClickListener(this, highlight))
        holder.binding.highlightOverflowText.setOnClickListener(HighlightOptionsClickListener(holder, this, highlight))
    }

    override fun getItemCount() = highlights.size
}
