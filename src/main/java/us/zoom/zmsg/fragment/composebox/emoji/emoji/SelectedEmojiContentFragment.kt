/*
 * Shows a fixed set of six reaction emoji in a six-column grid. onViewCreated wires up the
 * skin-tone helper, the adapter, the grid layout and the divider. It then loads the data at once
 * if the emoji manager reports that its download is complete. Otherwise it adds a download status
 * view whose onInstalled callback removes that view and loads the data. loadData resolves each
 * static key through the manager, then switches between the grid and the empty layout.
 */
package us.zoom.zmsg.fragment.composebox.emoji.emoji

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.proguard.CustomEmoji
import us.zoom.proguard.Emoji
import us.zoom.proguard.EmojiSelectListener
import us.zoom.proguard.SkinToneHelper
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmEmojiPanelTabSelectedEmojiBinding
import us.zoom.zmsg.fragment.composebox.emoji.BaseEmojiFragment
import us.zoom.zmsg.fragment.composebox.emoji.EmojiDownloadStatusView
import us.zoom.zmsg.fragment.composebox.emoji.EmojiViewCompact

class SelectedEmojiContentFragment : BaseEmojiFragment() {

    /**
     * Each key is the lower-case hexadecimal code point of the first character of its value. The
     * list order is the display order.
     */
    private val data = listOf(
            EmojiData("1f44f", "👏"),
            EmojiData("1f44d", "👍"),
            EmojiData("1f602", "😂"),
            EmojiData("1f62f", "😯"),
            EmojiData("2764", "\u2764\ufe0f"),
            EmojiData("1f389", "🎉"),
        )

    /**
     * Null before onCreateView, so every access goes through a safe call.
     */
    private var binding: ZmEmojiPanelTabSelectedEmojiBinding? = null

    private var adapter: EmojiAdapter? = null

    private var skinHelper: SkinToneHelper? = null

    private var emojiDownloadStatusView: View? = null

    /**
     * A long press opens the skin-tone picker anchored to the pressed cell.
     */
    private val onLongClickListener: EmojiAdapter.OnEmojiLongClickListener = object : EmojiAdapter.OnEmojiLongClickListener {
        override fun onItemLongClick(view: View, item: Emoji) {
            skinHelper?.showSkinTonePicker(view)
        }
    }

    /**
     * Removes any earlier status view first, so repeated calls leave only one view in the root.
     */
    private fun addStatusView(context: Context) {
        emojiDownloadStatusView?.let { oldView ->
            binding?.root?.removeView(oldView)
            emojiDownloadStatusView = null
        }
        // Stops before creating a status view when no binding exists.
        val rootView = binding?.root ?: return
        val v = EmojiDownloadStatusView(context)
        v.setMessengerInst(zmMessengerInst)
        v.setCallback(object : EmojiDownloadStatusView.Callback {
            override fun onInstalled() {
                // Removes the view and clears the field, so a later addStatusView does not try to
                // remove it again, then fills the grid.
                binding?.root?.removeView(emojiDownloadStatusView)
                emojiDownloadStatusView = null
                loadData()
            }
        })
        emojiDownloadStatusView = v
        rootView.addView(v)
    }

    private fun loadData() {
        val mgr = zmMessengerInst?.getEmojiManager()
        // Fall back to a plain emoji built from the static data when the manager has no entry
        val list = data.map { mgr?.findEmoji(it.key) ?: Emoji().apply { setKey(it.key); setText(it.value) } }.toList()
        adapter?.setEmojis(list)
        updateEmptyVisibility()
    }

    private fun updateEmptyVisibility() {
        // If the adapter is null, itemCount is null, so isEmpty is false and the grid stays
        // visible.
        val isEmpty = adapter?.itemCount == 0
        binding?.emptyLayout?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding?.recyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZmEmojiPanelTabSelectedEmojiBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * The query is ignored; reloading rebuilds the same six entries.
     */
    override fun onSearchQueryChanged(query: String) {
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skinHelper = SkinToneHelper().apply {
            binding?.recyclerView.let {
                attachRecyclerView(it)
            }
            // Emoji chosen in the picker are forwarded to the cell click listener. Custom emoji
            // selections are ignored.
            setOnEmojiSelectListener(object : EmojiSelectListener {
                override fun onEmojiSelected(emoji: CustomEmoji?) {
                }

                override fun onEmojiSelected(emoji: Emoji?) {
                    getOnClickCellListener()?.let {
                        emoji?.let { emoji ->
                            it.onClickCell(emoji)
                        }
                    }
                }
            })
        }

        binding?.recyclerView?.let { rv ->
            if (adapter == null) {
                adapter = EmojiAdapter(
                    zmMessengerInst,
                    onClickCellListener,
                    onLongClickListener
                )
            }
            rv.adapter = adapter
            // Six columns match the six entries, so the set fills a single row.
            rv.layoutManager = EmojiViewCompact.CustomGridLayoutManager(rv, rv.context, 6)
            rv.addItemDecoration(
                EmojiViewCompact.GridDividerDecoration(
                    rv.context.resources.getDimensionPixelSize(
                        R.dimen.zm_padding_normal
                    )
                )
            )
        }

        // A missing manager or download state counts as not downloaded and leads to the status
        // view.
        if (zmMessengerInst?.getEmojiManager()?.getDownloadState()?.isDownloaded() == true) {
            loadData()
        } else {
            addStatusView(view.context)
        }
    }

    /**
     * Pairs a key with the text used when the manager has no emoji for that key.
     */
    data class EmojiData(val key: String, val value: String)
}
