/*
 * Shows the elements of a card's JSON array as RecyclerView rows. getItemViewType maps each
 * element's "type" string to a layout resource, and onCreateViewHolder uses that resource to
 * inflate the matching holder. onBindViewHolder then fills the holder from the element's "text",
 * "image", "button" or "url_button" object. The caller sets cards, chatModel, layoutDetail and
 * chatLayout before binding, and every button row gets the same three values. A rebind that
 * carries a payload only refreshes the selection of button rows.
 */
package com.zoho.desk.conversation.chat.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.holder.columnholder.ButtonSelectionClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.ButtonViewHolder2
import com.zoho.desk.conversation.chat.holder.columnholder.ImagePreviewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.LabelViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.LayoutButtonHolder
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import org.json.JSONArray

class CardAdapter (private val actionListener: ZDChatActionsInterface)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set before any "button" element is bound, because both bind paths dereference it
     * with !! and throw while it is null.
     */
    var chatModel: NewChatModel? = null
    /**
     * One JSON object per row, in display order; its length is the item count.
     */
    var cards : JSONArray = JSONArray()
    /**
     * Together with chatLayout below, this value is shared by every button row and handed to each
     * LayoutButtonHolder on bind, so changing it affects all buttons of the card.
     */
    var layoutDetail : Layout =  Layout()
    var chatLayout: ChatLayout = ChatLayout()

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list falls back to the full two-argument bind. A non-empty one, such as
        // the "itemModified" bundle produced by the diff callbacks, only re-applies selection and
        // leaves the text and listeners as they are.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = cards.optJSONObject(position)
                // Only button rows react to a payload; label, image and URL button rows keep their
                // earlier binding.
                if (holder is LayoutButtonHolder && item.has("button")) {
                    holder.chatModel = chatModel!!
                    holder.layout = layoutDetail
                    holder.chatLayout = chatLayout
                    holder.updateSelection()
                }
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = cards.optJSONObject(position)
        if(holder is LabelViewHolder) {
            item?.let {
                val obj = item.optJSONObject("text")
                obj?.let {
                    val textView = holder.label
                    // Resetting the typeface first matters because holders are recycled: a view
                    // last bound as a bold TITLE would otherwise stay bold.
                    textView.setTypeface(null, Typeface.NORMAL)
                    // With a "style" key, TITLE gets the bold cards_title size, SUB_TITLE gets
                    // cards_sub_titles and any other value gets cards_text, all in the primary
                    // color and not all caps. Without the key, the label is secondary colored, all
                    // caps and sized by card_text_size.
                    if(obj.has("style")) {
                        when(obj.optString("style")) {
                            "TITLE" -> {
                                textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                                textView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    textView.context.resources.getDimension(R.dimen.cards_title)
                                )
                                textView.setTypeface(null, Typeface.BOLD)
                            }
                            "SUB_TITLE" -> {
                                textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                                textView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    textView.context.resources.getDimension(R.dimen.cards_sub_titles)
                                )
                            }
                            else -> {
                                textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                                textView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    textView.context.resources.getDimension(R.dimen.cards_text)
                                )
                            }
                        }
                        textView.isAllCaps = false
                    } else {
                        textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
                        textView.isAllCaps = true
                        textView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            textView.context.resources.getDimension(R.dimen.card_text_size)
                        )
                        val labelLayoutParam =
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                        // The top margin is 0 for the first row and 12 dp converted to pixels for
                        // any other row. For example, a style-less label at position 0 sits flush,
                        // while one at position 2 is pushed down 12 dp. Styled labels keep
                        // whatever layout params the view already had.
                        labelLayoutParam.setMargins(0, if (position == 0) 0 else ZDUIUtil.convertDpToPxInt(
                            12f,
                            textView.context
                        ), 0, 0
                        )
                        textView.layoutParams = labelLayoutParam
                    }
                    textView.text = obj.optString("text")
                }
            }
        } else if(holder is ImagePreviewHolder) {
            item?.let {
                val obj = item.optJSONObject("image")
                obj?.let {
                    holder.bind(obj)
                }
            }
        } else if(holder is LayoutButtonHolder) {
            item?.let {
                val obj = item.optJSONObject("button")
                obj?.let {
                    holder.chatModel = chatModel!!
                    holder.layout = layoutDetail
                    holder.chatLayout = chatLayout
                    val button = holder.button
                    button.text = obj.optString("text") ?: ""
                    // The listener wraps the holder itself, so on click it sees the chatModel,
                    // layout and chatLayout assigned just above.
                    button.setOnClickListener(
                        ButtonSelectionClickListener(
                            holder
                        )
                    )
                    // Called on full binds too, so a recycled button shows the current selection
                    // rather than that of its previous row.
                    holder.updateSelection()
                }
            }
        } else if(holder is ButtonViewHolder2) {
            item?.let {
                val obj = item.optJSONObject("url_button")
                obj?.let {
                    val button = holder.button
                    button.text = obj.optString("text")
                    // The lambda captures obj, so the "source" string is read at click time from
                    // this element.
                    button.setOnClickListener { holder.openSource(obj.optString("source")) }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return cards.length()
    }

    /**
     * Layout resource IDs double as view types, letting onCreateViewHolder switch on the same
     * constants. A missing or unrecognized "type" yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = cards.optJSONObject(position)
        val typeObj = if(item.has("type")) {
            item.optString("type")
        } else {
            ""
        }
        return when(typeObj) {
            "TEXT" -> {
                R.layout.zd_card_labels
            }
            "IMAGE" -> {
                R.layout.zd_card_img
            }
            "URL_BUTTON" -> {
                R.layout.zd_card_url_button
            }
            "BUTTON" -> {
                R.layout.zd_card_button
            }
            else -> {
                -1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            R.layout.zd_card_labels -> {
                val view = inflater.inflate(R.layout.zd_card_labels, parent, false)
                LabelViewHolder(view)
            }
            R.layout.zd_card_img -> {
                val view = inflater.inflate(R.layout.zd_card_img, parent, false)
                ImagePreviewHolder(view)
            }
            R.layout.zd_card_button -> {
                val view = inflater.inflate(R.layout.zd_card_button, parent, false)
                LayoutButtonHolder(view,actionListener)
            }
            R.layout.zd_card_url_button -> {
                val view = inflater.inflate(R.layout.zd_card_url_button, parent, false)
                ButtonViewHolder2(view)
            }
            else -> {
                // Any view type not matched above, including -1, gets a chat_dummy placeholder
                // view in a ChatHeaderViewHolder, so unknown card elements still take up a row
                // instead of failing inflation.
                val view = inflater.inflate(R.layout.chat_dummy, parent, false)
                ChatHeaderViewHolder(view)
            }
        }
    }
}
