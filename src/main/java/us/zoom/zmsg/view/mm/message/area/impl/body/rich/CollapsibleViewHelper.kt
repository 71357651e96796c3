/*
 * Remembers, per message id, whether the user has expanded or collapsed a message's link-preview
 * list, and applies that to the preview container and its label. Click handlers call updateRecord
 * to toggle the shared ArrowExpandRecord and then call bindLinkPreview to redraw. Because the
 * record lives in the companion, every caller sees the same state for an id.
 */
package us.zoom.zmsg.view.mm.message.area.impl.body.rich

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import us.zoom.videomeetings.R

class CollapsibleViewHelper {
    companion object {
        private const val MAX_RECORDS = 50

        private val sharedRecord = ArrowExpandRecord()

        fun getSharedRecord(): ArrowExpandRecord {
            return sharedRecord
        }

        fun bindLinkPreview(
            linkPreview: LinearLayout?,
            previewLabel: TextView?,
            messageId: String?
        ) {
            val previewCount = linkPreview?.childCount ?: 0
            // With no record, a single preview starts expanded and several start collapsed; a
            // record overrides that default. Example: 3 previews and no record give false, so the
            // panel is hidden and the label shows the plural text with the collapse icon.
            val expandArrow = previewCount == 1 && !getSharedRecord().isCollapsed(messageId)
                    || getSharedRecord().isExpanded(messageId)
            linkPreview?.visibility =
                (if (previewCount > 0 && expandArrow) View.VISIBLE else View.GONE)

            previewLabel?.let {
                previewLabel.visibility = if (previewCount > 0) View.VISIBLE else View.GONE
                val drawable = previewLabel.context.getDrawable(
                    if (expandArrow)
                        R.drawable.ic_im_template_preview_label
                    else
                        R.drawable.ic_im_template_preview_label_collapse
                )
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                previewLabel.setCompoundDrawables(null, null, drawable, null)
                previewLabel.text = if (previewCount <= 1) {
                    previewLabel.context.getString(R.string.zm_im_msg_template_preview_label)
                } else {
                    previewLabel.context.getString(
                        R.string.zm_im_msg_template_preview_label_plural,
                        previewCount
                    )
                }
                previewLabel.contentDescription = previewLabel.text.toString() + if (expandArrow) {
                    previewLabel.context.getString(R.string.zm_mm_accessbility_template_attachments_expanded_973776)
                } else {
                    previewLabel.context.getString(R.string.zm_mm_accessbility_template_attachments_collapsed_973776)
                }
            }
        }
    }

    class ArrowExpandRecord {
        enum class ArrowStatue { Expand, Collapsed }

        /**
         * Insertion order makes the first key the oldest entry. The 50 is only the initial
         * capacity; the size cap is enforced in updateRecord.
         */
        private val records = LinkedHashMap<String?, ArrowStatue>(MAX_RECORDS)

        // Expand / Collapse Entry
        fun updateRecord(messageId: String?, keys: Int) {
            messageId?.let {
                // An existing entry is removed, which restores the default. Otherwise the opposite
                // of the default is stored. A null id records nothing.
                if (records.containsKey(messageId)) records.remove(messageId) else {
                    records[messageId] = if (keys == 1) {
                        ArrowStatue.Collapsed
                    } else {
                        ArrowStatue.Expand
                    }
                }
            }

            // FIFO Cleaner
            if (records.size > MAX_RECORDS) records.keys.let {
                if (it.iterator().hasNext()) records.remove(it.iterator().next())
            }
        }

        // Use previous record
        fun isCollapsed(messageId: String?): Boolean {
            return records[messageId] == ArrowStatue.Collapsed
        }

        // Use previous record
        fun isExpanded(messageId: String?): Boolean {
            return records[messageId] == ArrowStatue.Expand
        }

        fun refreshRecord(messageId: String?) {
            messageId?.let {
                // Re-inserting moves the entry to the end of the order, so messages still being
                // shown are evicted last.
                records[messageId]?.let { item -> records.remove(messageId); records[messageId] = item }
            }
        }
    }
}
