package us.zoom.zmsg.fragment.textmenu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import us.zoom.proguard.OnActionListener
import us.zoom.videomeetings.databinding.ZmChatInputTextMenusBinding

/**
 * Stand-in for the chat input's row of menu buttons (not in this tree): the emoji, GIF, more, rich-text and voice
 * buttons of `zm_chat_input_text_menus`, each telling the action listener its action when tapped. The GIF button
 * shows only outside the dialog style.
 */
class TextMenusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    interface OnSelectedListener {
        fun onFirstItemSelected(): Boolean
        fun onSecondItemSelected(): Boolean
        fun onThirdItemSelected(): Boolean
        fun onFourthItemSelected(): Boolean
        fun onFifthItemSelected(): Boolean
        fun onSixthItemSelected(): Boolean
        fun onSeventhItemSelected(): Boolean
        fun onEighthItemSelected(): Boolean
        fun onNinthItemSelected(): Boolean
    }

    val binding: ZmChatInputTextMenusBinding

    private var onActionListener: OnActionListener? = null
    private var onSelectedListener: OnSelectedListener? = null
    private var params = TextMenusGroupView.TextMenusParams(false)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        binding = ZmChatInputTextMenusBinding.inflate(LayoutInflater.from(context), this)
        binding.emojiPanelBtn.setOnClickListener { onActionListener?.onAction(TextMenuAction.Emoji) }
        binding.giphyBtn.setOnClickListener { onActionListener?.onAction(TextMenuAction.Giphy) }
        binding.moreMenuBtn.setOnClickListener { onActionListener?.onAction(TextMenuAction.MoreMenus) }
        binding.richTextPanelBtn.setOnClickListener { onActionListener?.onAction(TextMenuAction.Format) }
        binding.voiceInputBtn.setOnClickListener { onActionListener?.onAction(TextMenuAction.ShowVoice) }
    }

    fun setOnActionListener(listener: OnActionListener?) {
        onActionListener = listener
    }

    fun setOnSelectedListener(listener: OnSelectedListener?) {
        onSelectedListener = listener
    }

    fun setParams(params: TextMenusGroupView.TextMenusParams) {
        this.params = params
        refresh()
    }

    /** Shows the buttons for the current params and redraws their selected states. */
    fun refresh() {
        binding.giphyBtn.visibility = if (params.isDialogStyle) GONE else VISIBLE
        for (i in 0 until childCount) {
            getChildAt(i).refreshDrawableState()
        }
    }
}
