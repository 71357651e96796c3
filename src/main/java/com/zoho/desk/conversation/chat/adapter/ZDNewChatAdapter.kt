/*
 * Renders a paged chat transcript in a RecyclerView, giving each NewChatModel subtype its own
 * layout and holder. getItemViewType picks an int for the item, onCreateViewHolder turns that int
 * back into a layout and holder class, and both onBindViewHolder overloads pick a branch by holder
 * class and cast the item to the matching subtype, so these three mappings must change together.
 * Most holders share actionListeners to report user actions, while info and action rows are filled
 * here from the JSON in the chat's typeObject. ChatModelDiffCallback decides which rows change and
 * which payloads reach the partial bind.
 */
package com.zoho.desk.conversation.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.InAttachmentMessage
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.holder.ArticleViewHolder
import com.zoho.desk.conversation.chat.holder.EmptyViewHolder
import com.zoho.desk.conversation.chat.holder.FileAttachmentHolder
import com.zoho.desk.conversation.chat.holder.FileAttachmentViewHolder
import com.zoho.desk.conversation.chat.holder.ImageAttachmentViewHolder
import com.zoho.desk.conversation.chat.holder.InfoMessageViewHolder
import com.zoho.desk.conversation.chat.holder.InfoViewHolder
import com.zoho.desk.conversation.chat.holder.LayoutMessageHolder
import com.zoho.desk.conversation.chat.holder.ChatLayoutViewHolder
import com.zoho.desk.conversation.chat.holder.CardPagerHolder
import com.zoho.desk.conversation.chat.holder.SyncMessageHolder
import com.zoho.desk.conversation.chat.holder.TextMessageHolder
import com.zoho.desk.conversation.chat.holder.TextMessageViewHolder
import com.zoho.desk.conversation.chat.holder.TicketPromptHolder
import com.zoho.desk.conversation.chat.holder.VideoAttachmentViewHolder
import com.zoho.desk.conversation.chat.holder.ZDAttachmentHolder
import com.zoho.desk.conversation.chat.holder.ZDLayoutHolder
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil

import androidx.recyclerview.widget.DiffUtil
import com.zoho.desk.conversation.chat.ChatModelDiffCallback

/**
 * Paging can hand back null from getItem for placeholders. Every cast in this class relies on the
 * holder at a position having been created from the view type of the item that is now at that
 * position.
 */
class ZDNewChatAdapter(val actionListeners: ZDChatActionsInterface) :
    PagingDataAdapter<NewChatModel, RecyclerView.ViewHolder>(@Suppress("UNCHECKED_CAST") (ChatModelDiffCallback() as DiffUtil.ItemCallback<NewChatModel>)) {
    var loading = false

    /**
     * Full bind, with the holder class standing for the item type. An InAudioAttachmentMessage
     * gets view type R.layout.zd_chat_attachment_audio, becomes a VideoAttachmentViewHolder, and
     * is cast back to InAudioAttachmentMessage here. EmptyViewHolder and ChatFooterViewHolder have
     * no branch and stay unbound, so null placeholders never reach a non-null cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when takes the first matching branch. If VideoAttachmentViewHolder or
        // FileAttachmentHolder extend ZDAttachmentHolder, their branches must stay above the
        // ZDAttachmentHolder branch.
        when (holder) {
            is ZDLayoutHolder -> holder.bind(getItem(position) as NewChatModel.OutMessage)
            is LayoutMessageHolder -> holder.bind(getItem(position) as NewChatModel.LayoutOutMessage)
            is ChatLayoutViewHolder -> holder.bind(getItem(position) as NewChatModel.OutCarouselMessage)
            is TextMessageViewHolder -> holder.bind(getItem(position)as NewChatModel.InMessage)
            is CardPagerHolder -> holder.bind(getItem(position) as NewChatModel.InCardMessage)
            is VideoAttachmentViewHolder -> holder.bind(getItem(position) as NewChatModel.InAudioAttachmentMessage)
            is FileAttachmentHolder -> holder.bind(getItem(position) as NewChatModel.InFileAttachmentMessage)
            is ZDAttachmentHolder -> holder.bind(getItem(position) as InAttachmentMessage)
            is InfoMessageViewHolder -> bindActionMessage(getItem(position) as NewChatModel.ActionMessage, holder)
            is InfoViewHolder -> bindInfoMessage(getItem(position) as NewChatModel.InfoMessage, holder)
            is TextMessageHolder -> holder.bind(getItem(position) as NewChatModel.TextOutMessage)
            is ImageAttachmentViewHolder -> holder.bind(getItem(position) as NewChatModel.OutAttachmentMessage)
            is FileAttachmentViewHolder -> holder.bind(getItem(position) as NewChatModel.OutOtherAttachmentMessage)
            is ArticleViewHolder -> holder.bind(getItem(position) as NewChatModel.TextSingleArticleOutMessage)
            is SyncMessageHolder -> holder.bind(getItem(position) as NewChatModel.SyncMessage)
            is TicketPromptHolder -> holder.bind(getItem(position) as NewChatModel.SubmitTicketOutMessage)
        }
    }

    /**
     * Partial bind for diffs that produced payloads. Each holder's bindWithPayloads receives the
     * payload list together with the current item.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // With no payloads, the base adapter falls through to the two-argument onBindViewHolder,
        // so the row gets a full bind.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            // Here info and action rows do nothing, and SyncMessageHolder is fully rebound instead
            // of partially. Holders without a branch, such as TicketPromptHolder, EmptyViewHolder
            // and the footer, keep their current content.
            when (holder) {
                is ZDLayoutHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.OutMessage)
                is LayoutMessageHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.LayoutOutMessage)
                is ChatLayoutViewHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.OutCarouselMessage)
                is TextMessageViewHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.InMessage)
                is CardPagerHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.InCardMessage)
                is VideoAttachmentViewHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.InAudioAttachmentMessage)
                is FileAttachmentHolder -> holder.bindWithPayloads(payloads,getItem(position) as NewChatModel.InFileAttachmentMessage)
                is ZDAttachmentHolder -> holder.bindWithPayloads(payloads,getItem(position) as InAttachmentMessage)
                is InfoMessageViewHolder -> {}
                is InfoViewHolder -> {}
                is TextMessageHolder -> holder.bindWithPayloads(payloads,getItem(position) as NewChatModel.TextOutMessage)
                is ImageAttachmentViewHolder -> holder.bindWithPayloads(payloads,getItem(position) as NewChatModel.OutAttachmentMessage)
                is FileAttachmentViewHolder -> holder.bindWithPayloads(payloads,getItem(position) as NewChatModel.OutOtherAttachmentMessage)
                is ArticleViewHolder -> holder.bindWithPayloads(payloads,getItem(position) as NewChatModel.TextSingleArticleOutMessage)
                is SyncMessageHolder -> holder.bind(getItem(position) as NewChatModel.SyncMessage)
            }
        }
    }

    /**
     * Builds the holder for a view type produced by getItemViewType. InfoMessageViewHolder,
     * InfoViewHolder, EmptyViewHolder and the footer receive only the view; every other holder
     * also gets actionListeners.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Inflating with the parent but with attachToRoot false applies the parent's layout params
        // while leaving RecyclerView to add the view itself.
        val inflater = LayoutInflater.from(parent.context)
        // Cases 1 to 5 are the companion constants. Every other case is the layout id that
        // getItemViewType returned, and it inflates that same layout.
        return when (viewType) {
            OUT_MESSAGE -> ZDLayoutHolder(
                inflater.inflate(
                    R.layout.chat_out_message,
                    parent,
                    false
                ), actionListeners
            )

            LAYOUT_OUT_MESSAGE -> LayoutMessageHolder(
                inflater.inflate(
                    R.layout.chat_layout_text_out_message,
                    parent,
                    false
                ), actionListeners
            )

            CAROUSEL_OUT_MESSAGE -> ChatLayoutViewHolder(
                inflater.inflate(
                    R.layout.chat_carousel_out_message,
                    parent,
                    false
                ),
                actionListeners
            )

            IN_MESSAGE -> TextMessageViewHolder(
                inflater.inflate(R.layout.chat_in_message, parent, false),
                actionListeners
            )

            IN_CARD_MESSAGE -> CardPagerHolder(inflater.inflate(R.layout.in_card_message, parent, false), actionListeners)


            R.layout.zd_chat_attachment -> ZDAttachmentHolder(
                inflater.inflate(
                    R.layout.zd_chat_attachment,
                    parent,
                    false
                ), actionListeners
            )

            R.layout.zd_chat_attachment_audio-> VideoAttachmentViewHolder(
                inflater.inflate(R.layout.zd_chat_attachment_audio, parent, false),
                actionListeners
            )

            R.layout.zd_chat_attachment_files-> FileAttachmentHolder(
                inflater.inflate(
                    R.layout.zd_chat_attachment_files,
                    parent,
                    false
                ), actionListeners
            )

            R.layout.chat_action_message -> InfoMessageViewHolder(
                inflater.inflate(
                    R.layout.chat_action_message, parent, false
                )
            )

            R.layout.zd_chat_item_info -> InfoViewHolder(
                inflater.inflate(
                    R.layout.zd_chat_item_info,
                    parent, false
                )
            )

            R.layout.chat_text_out_message -> TextMessageHolder(
                inflater.inflate(R.layout.chat_text_out_message, parent, false),
                actionListeners
            )

            R.layout.chat_attachment_out_message -> ImageAttachmentViewHolder(
                inflater.inflate(
                    R.layout.chat_attachment_out_message,
                    parent,
                    false
                ), actionListeners
            )

            R.layout.zd_chat_out_attachment_files -> FileAttachmentViewHolder(
                inflater.inflate(
                    R.layout.zd_chat_out_attachment_files,
                    parent,
                    false
                ), actionListeners
            )

            R.layout.zd_chat_out_single_article -> ArticleViewHolder(
                inflater.inflate(
                    R.layout.zd_chat_out_single_article,
                    parent,
                    false
                ), actionListeners
            )

            R.layout.zd_sync_view -> SyncMessageHolder(
                inflater.inflate(
                    R.layout.zd_sync_view,
                    parent,
                    false
                ), actionListeners
            )

            R.layout.chat_submit_ticket_view -> TicketPromptHolder(
                inflater.inflate(
                    R.layout.chat_submit_ticket_view,
                    parent,
                    false
                ), actionListeners
            )

            // NewChatModel.Space rows get a bottom spacer that is never bound. Any other value,
            // including R.layout.zd_chat_adapter_item returned for null or unmatched items, falls
            // to the else branch and becomes a ChatFooterViewHolder.
            R.layout.zd_chat_item_bottom_space -> EmptyViewHolder(
                inflater.inflate(
                    R.layout.zd_chat_item_bottom_space,
                    parent,
                    false
                )
            )

            else -> ChatFooterViewHolder(
                inflater.inflate(
                    R.layout.zd_chat_adapter_item,
                    parent, false
                )
            )
        }
    }

    /**
     * Shows the chat text in the hint colour for agent info events and hides the row otherwise.
     * Visibility is set on both paths, so a recycled row never keeps the previous item's state.
     */
    private fun bindInfoMessage(
        infoMessage: NewChatModel.InfoMessage,
        infoView: RecyclerView.ViewHolder,
    ) {
        val infoTextView = (infoView as InfoViewHolder).infoView
        val message = infoMessage.message
        val chat = message.chat
        // The parsed object is read only through safe calls. An unparseable or missing typeObject
        // leaves actorType null, and the row is hidden.
        val typeObject = ZDUtil.safeParseJson(chat.typeObject)
        infoTextView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))

        // Info lines are only shown when the actor is an agent
        val actor = typeObject?.optJSONObject("actor")
        // For {"actor":{"type":"AGENT"}} the row is shown. For {"actor":{}}, optString yields an
        // empty string and the row is hidden.
        val actorType = actor?.optString("type")
        // Putting the literal first makes a null actorType compare false instead of failing.
        if ("AGENT" == actorType) {
            infoTextView.visibility = View.VISIBLE
            infoTextView.text = message.chat.message
        } else infoTextView.visibility = View.GONE
    }

    // Besides the small constants, layout ids double as view types
    override fun getItemViewType(position: Int): Int {
        // A null item is a paging placeholder. It is logged, fails every is check below, and gets
        // the default R.layout.zd_chat_adapter_item.
        val item = getItem(position)
        if (item == null){
            Logger.checkAndLogMessage("getItemViewType/getItem returns null")
        }
        if (item is NewChatModel.OutMessage) return OUT_MESSAGE
        if (item is NewChatModel.LayoutOutMessage) return LAYOUT_OUT_MESSAGE
        if (item is NewChatModel.OutCarouselMessage) return CAROUSEL_OUT_MESSAGE
        if (item is NewChatModel.InMessage) return IN_MESSAGE
        if(item is NewChatModel.InCardMessage) return IN_CARD_MESSAGE
        // Checks run in order and the first match wins. The audio and file checks sit above the
        // InAttachmentMessage check, so if those classes are kinds of InAttachmentMessage, moving
        // them below it would route them to the generic ZDAttachmentHolder.
        if (item is NewChatModel.InAudioAttachmentMessage) return R.layout.zd_chat_attachment_audio
        if (item is NewChatModel.InFileAttachmentMessage) return R.layout.zd_chat_attachment_files
        if (item is InAttachmentMessage) return R.layout.zd_chat_attachment
        if (item is NewChatModel.ActionMessage) return R.layout.chat_action_message
        if (item is NewChatModel.InfoMessage) return R.layout.zd_chat_item_info
        if (item is NewChatModel.TextOutMessage) return R.layout.chat_text_out_message
        if (item is NewChatModel.OutAttachmentMessage) return R.layout.chat_attachment_out_message
        if (item is NewChatModel.OutOtherAttachmentMessage) return R.layout.zd_chat_out_attachment_files
        if (item is NewChatModel.TextSingleArticleOutMessage) return R.layout.zd_chat_out_single_article
        if (item is NewChatModel.SyncMessage) return R.layout.zd_sync_view
        if (item is NewChatModel.SubmitTicketOutMessage) return R.layout.chat_submit_ticket_view
        // Any subtype not tested above also gets the default footer layout.
        if (item is NewChatModel.Space) return R.layout.zd_chat_item_bottom_space
        else return R.layout.zd_chat_adapter_item
    }

    /**
     * These view types cover the cases that do not use their layout id as the type. Generated app
     * layout ids are large package-prefixed values, so in practice they do not equal 1 to 5.
     */
    companion object {
        private const val OUT_MESSAGE = 1
        private const val IN_MESSAGE = 2
        private const val CAROUSEL_OUT_MESSAGE = 3

        private const val IN_CARD_MESSAGE = 4
        private const val LAYOUT_OUT_MESSAGE = 5
    }
    /**
     * Writes the support-agent label for agent transfer events and leaves the text empty for every
     * other action.
     */
    private fun bindActionMessage(
        model: NewChatModel.ActionMessage,
        holder: InfoMessageViewHolder,
    ) {
        val infoTextView = holder.infoView
        // Clearing the text first means the early returns below leave a blank row, not text left
        // over from the recycled item. Those early returns also skip setting the colour.
        infoTextView.text = ""
        val message = model.message
        val chat = message.chat
        // A typeObject that is missing or fails to parse ends the bind with the text already
        // cleared.
        val typeObject = ZDUtil.safeParseJson(chat.typeObject) ?: return

        // JSONObject.getString throws for a missing key, so both keys are checked before either is
        // read.
        if(!typeObject.has("type") || !typeObject.has("subType")) return

        infoTextView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        // For example, {"type":"TRANSFER","subType":"AGENT"} renders the SUPPORT_AGENT label,
        // while {"type":"TRANSFER","subType":"OTHER"} leaves the text empty.
        if ("AGENT" == typeObject.getString("subType") &&
            "TRANSFER" == typeObject.getString("type")
        ) {
            infoTextView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUPPORT_AGENT)
        } else infoTextView.text = ""
    }
}
