/*
 * Binds a list of emoji items to grid cells in a RecyclerView and hands clicks and long presses
 * back to listeners. setEmojis replaces the backing list, and onBindViewHolder puts each item on
 * its cell as the view tag along with formatted text and an accessibility label. EmojiViewHolder
 * reads that tag back when a cell is tapped or long-pressed, so binding must run before any click
 * can reach a listener. Two item decorations read the same adapter list directly: one adds space
 * below the last grid row, the other offsets rows and draws a title wherever a() changes between
 * neighbouring items.
 */
package us.zoom.zmsg.fragment.composebox.emoji.emoji

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.graphics.withSave
import androidx.core.view.forEach
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belrozo.videobox.emoji.EmojiFormatHelper

import ld.RegexReplacer

import us.zoom.proguard.EmojiClickListener
import us.zoom.proguard.EmojiConverter
import us.zoom.proguard.EmojiData
import us.zoom.proguard.EmojiStatus
import us.zoom.proguard.ImageLoader2
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.StringUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmEmojiPanelEmojiRowCellItemBinding
import us.zoom.zmsg.fragment.composebox.emoji.EmojiViewCompact

internal class EmojiAdapter(
    private val zmMessengerInst: MessengerInstance?,
    private val onClickCellListener: EmojiClickListener?,
    private val onLongClickListener: OnEmojiLongClickListener,
) : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {

    companion object {
        const val FLAGS_CATEGORY = "flags"
    }

    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * cell.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * getEmojiList and the nested decorations all use this one instance, so a caller that edits
     * the returned list changes what the adapter shows without any notify call.
     */
    private val emojis: ArrayList<EmojiData> = ArrayList()

    /**
     * Replaces the whole list and redraws every cell, so there are no per-item change animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setEmojis(list: List<EmojiData>) {
        emojis.clear()
        emojis.addAll(list)
        notifyDataSetChanged()
    }

    fun getEmojiList(): ArrayList<EmojiData> = emojis

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also {
            layoutInflater = it
        }
        val binding = ZmEmojiPanelEmojiRowCellItemBinding.inflate(inflater, parent, false)
        return EmojiViewHolder(
            binding = binding,
            zmMessengerInst = zmMessengerInst,
            onClickListener = onClickCellListener,
            onLongClickListener = onLongClickListener,
        )
    }

    /**
     * Tries the candidates in a fixed order and returns the first that passes its StringUtils.m
     * check. Flags items use j() only. Other items try m() through status.a, then l() through
     * status.i and status.a, then j(). If all of these fail, the method returns the m() text.
     */
    private fun getEmojiLabel(emojiData: EmojiData): String {
        var label: String? = null
        // For the flags category, j() is passed to RegexReplacer.a with ":" and an empty string
        // and then returned, with no translation step.
        if (StringUtils.e(FLAGS_CATEGORY, emojiData.a()) && !StringUtils.m(emojiData.j())) {
            val zoomEmoji =
                emojiData.j()?.let { RegexReplacer.a(":", it, "") }
            return StringUtils.t(zoomEmoji)
        }
        // Stays null when there is no messenger instance, so the status?.a and status?.i calls
        // below fall back to the untranslated text.
        var status: EmojiStatus? = null
        if (zmMessengerInst != null) {
            status = zmMessengerInst.t1()?.f()
        }
        val emojiText = StringUtils.t(emojiData.m())
        if (!StringUtils.m(emojiText)) {
            val translatedText = status?.a(emojiText) ?: emojiText
            if (!StringUtils.m(translatedText)) {
                return translatedText
            }
        }

        // Only reached when the m() candidate fails. The l() text is first passed to status.i, and
        // that result goes through status.a.
        val emojiCharSequence = StringUtils.g(emojiData.l())
        if (!StringUtils.e(emojiCharSequence)) {
            var enText: String? = status?.i(emojiCharSequence.toString())
            if (!StringUtils.m(enText)) {
                enText =
                    status?.a(enText ?: "") ?: enText ?: ""
                if (!StringUtils.m(enText)) {
                    return enText.toString()
                }
            }
        }
        // Final candidate. If j() also fails its check, the label stays null and emojiText is
        // returned.
        if (!StringUtils.m(emojiData.j())) {
            val zoomEmoji =
                emojiData.j()?.let { RegexReplacer.a(":", it, "") }
            label = StringUtils.t(zoomEmoji)
        }

        return label ?: emojiText
    }

    override fun getItemCount() = emojis.size

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val data = emojis[position]
        // When a() fails the check, the cell is hidden and its text and description are cleared,
        // so a recycled view shows nothing from its previous item.
        if (!StringUtils.m(data.a())) {
            holder.binding.emojiText.visibility = View.VISIBLE
            holder.binding.emojiText.bindEmojiText(data)
        } else {
            holder.binding.emojiText.visibility = View.GONE
            holder.binding.emojiText.text = ""
            holder.binding.emojiText.contentDescription = ""
        }
    }

    private fun TextView.bindEmojiText(emoji: EmojiData) {
        // Both click handlers in EmojiViewHolder read this tag. A cell without it ignores taps and
        // does not consume long presses.
        tag = emoji
        contentDescription = context.getString(
            R.string.zm_accessibility_add_sample_reaction_88133,
            getContentDescription(emoji)
        )
        // There are two rendering paths. If e() passes the check, j() and e() are formatted
        // together and the view is handed to ImageLoader2. Otherwise the item goes through
        // EmojiConverter and the l() of the result is formatted.
        if (!StringUtils.m(emoji.e())) {
            text = EmojiFormatHelper.a(textSize, StringUtils.t(emoji.j()), emoji.e(), false)
            // Without a messenger instance the formatted text stays as set and ImageLoader2 is not
            // called.
            val messengerInst = zmMessengerInst ?: return
            ImageLoader2.a(messengerInst, this)
        } else {
            val convertedEmoji = EmojiConverter.a(
                emoji,
                EmojiConverter.a(zmMessengerInst),
            )
            val emojiText = convertedEmoji.l()
            text = EmojiFormatHelper.a(textSize, emojiText, false)
        }
    }

    /**
     * Falls back to the raw l() text when getEmojiLabel returns a string that fails the
     * StringUtils.m check.
     */
    private fun getContentDescription(emoji: EmojiData): String {
        val label = getEmojiLabel(emoji)
        return if (StringUtils.m(label)) {
            StringUtils.g(emoji.l()).toString()
        } else {
            label
        }
    }

    fun interface OnEmojiLongClickListener {
        fun onItemLongClick(view: View, item: EmojiData)
    }

    /**
     * Receives the listeners at construction and wires both handlers once in init. Each handler
     * gets its item from the view tag at click time, so a recycled holder always acts on its
     * current item.
     */
    internal class EmojiViewHolder(
        val binding: ZmEmojiPanelEmojiRowCellItemBinding,
        private val zmMessengerInst: MessengerInstance?,
        val onClickListener: EmojiClickListener?,
        private val onLongClickListener: OnEmojiLongClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns false when the view has no EmojiData tag, so the long press is left for other
         * handlers.
         */
        private fun onLongClick(v: View?): Boolean {
            val emoji = v?.tag as? EmojiData
            val longClickListener = onLongClickListener
            val view = v!!
            return if (emoji == null) {
                false
            } else {
                longClickListener.onItemLongClick(view, emoji)
                // Returns true after dispatching, so the long press is reported as consumed.
                true
            }
        }

        init {
            with(binding.root) {
                EmojiViewCompact.setTopCenterGravity(this)
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val emoji = v?.tag as? EmojiData ?: return

                        // Applies the same EmojiConverter conversion as the non-e() binding path,
                        // so the click listener gets the converted item rather than the raw tag.
                        val convertedEmoji = EmojiConverter.a(
                            emoji,
                            EmojiConverter.a(zmMessengerInst)
                        )

                        onClickListener?.a(convertedEmoji)
                    }
                })
                setOnLongClickListener { v -> onLongClick(v) }
            }
        }
    }

    /**
     * Acts only under a GridLayoutManager. Other layout managers get no extra offset.
     */
    internal class BottomSpacingDecoration(private val dividerHeight: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val layoutManager = parent.layoutManager
            (layoutManager as? GridLayoutManager)?.run {
                val spanCount = this.spanCount
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition == RecyclerView.NO_POSITION) return

                val rowCount = parent.adapter?.itemCount ?: return
                val rowIndex = itemPosition / spanCount
                // rowCount holds the item count. For example, with 20 items and spanCount 8,
                // lastRowIndex is 19 / 8 = 2, so items 16 to 19 get the bottom space and item 15
                // (row 1) does not.
                val lastRowIndex = (rowCount - 1) / spanCount
                if (rowIndex == lastRowIndex) {
                    outRect.bottom = dividerHeight
                }
            }
        }
    }


    /**
     * Splits the grid into sections by the a() value of consecutive items. getItemOffsets reserves
     * the space, onDraw paints the titles, and both read the adapter's list directly.
     */
    internal class SectionHeaderDecoration() : RecyclerView.ItemDecoration() {
        companion object {
            /**
             * Passed to DisplayUtils.a for both the top offset and the centering in onDraw. The
             * two uses must stay in step, or the title drifts out of its reserved space.
             */
            private const val HEADER_HEIGHT = 38f
        }

        private val bounds = Rect()

        /**
         * Built on the first onDraw, because it needs a Context, and reused after that.
         */
        private var textPaint: TextPaint? = null
        private fun createTextPaint(context: Context): TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.text_text_neutral)
            textSize = context.resources.getDimensionPixelSize(R.dimen.zm_font_medium_size).toFloat()
        }

        /**
         * Maps a section title to the text that is drawn instead of it. Titles with no entry are
         * drawn unchanged.
         */
        private val labelOverrides = hashMapOf<String, String>()
        fun setLabelOverrides(map: Map<String, String>) {
            labelOverrides.clear()
            labelOverrides.putAll(map)
        }

        private fun isSectionStart(position: Int, parent: RecyclerView): Boolean {
            val adapter = parent.adapter as? EmojiAdapter ?: return false
            val layoutManager = parent.layoutManager
            (layoutManager as? GridLayoutManager)?.run {
                val spanCount = this.spanCount
                if (position !in 0..((adapter.emojis.size - 1))) return false
                if (position == 0) return true
                // rowIndex is the position of the first cell in the row. For example, with
                // position 13 and spanCount 8, it is 13 / 8 * 8 = 8, so emojis[7] is compared with
                // emojis[8] and every cell in that row gets the same answer.
                val rowIndex = (position / spanCount * spanCount)
                if (rowIndex == 0) return true
                val previous = adapter.emojis[rowIndex - 1]
                val current = adapter.emojis[rowIndex]
                return previous.a() != current.a()
            }
            return false
        }


        /**
         * Works per item rather than per row. It returns a() for position 0, or for any item whose
         * a() differs from the item before it, and null otherwise.
         */
        private fun getSectionTitle(position: Int, adapter: EmojiAdapter): String? {
            if (position !in 0..((adapter.emojis.size - 1))) return null
            val current = adapter.emojis[position]
            if (position == 0) return current.a()
            val previous = adapter.emojis[position - 1]
            return if (previous.a() == current.a()) null else current.a()
        }

        /**
         * Since isSectionStart answers per row, every cell in a section's first row is pushed down
         * by the same header height.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            if (isSectionStart(position, parent)) {
                val dpHeight = DisplayUtils.a(parent.context, HEADER_HEIGHT)
                outRect.top = dpHeight
            }
        }

        /**
         * Paints under the items, and only for attached children, so titles scroll with their
         * rows.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(canvas, parent, state)
            val textPaint = textPaint ?: createTextPaint(parent.context).also { new ->
                textPaint = new
            }
            val paddingEnd = DisplayUtils.a(parent.context, HEADER_HEIGHT)
            val adapter = parent.adapter as? EmojiAdapter ?: return
            canvas.withSave {
                parent.forEach { child ->
                    val position = parent.getChildAdapterPosition(child)
                    val title = getSectionTitle(position, adapter) ?: return@forEach
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // Vertically center the title inside the header space above the row
                    val halfDecorationHeight = paddingEnd / 2
                    // Suppose DisplayUtils.a returns 100, ascent is -30 and descent is 8. Then
                    // halfDecorationHeight is 50 (integer division) and baseline is bounds.top +
                    // 50 - (-22 / 2) = bounds.top + 61, inside the offset area that bounds
                    // includes.
                    val baseline = bounds.top + halfDecorationHeight - (textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2
                    this.drawText(labelOverrides[title] ?: title, bounds.left.toFloat(), baseline, textPaint)
                }
            }
        }
    }
}
